/*
 * Runnable for the mini player fragment that is also a W_2 player listener. Kind 0 registers this
 * object on the fragment's media controller and refreshes once, and every later listener callback
 * refreshes again, whatever its arguments. Any other kind slides the bar in. The fragment's
 * animatePending flag guards the slide so it happens once.
 */
package tasks;

import j0.K_2;
import j0.W_2;

import media.ItemModel;

import session.MediaController;

import com.quatanix.ehr.ui.fragments.mini_player.MiniPlayerFragment;

/**
 * Work of the mini player. Kind 0 runs when its controller is connected: it then follows the
 * player's events (item, metadata, play state) and shows the current state at once. Kind 1 runs
 * after an item was shown: the bar slides in if it was hidden.
 */
public final class MiniPlayerRunnable implements Runnable, W_2 {
    public final MiniPlayerFragment fragment;
    public final int kind;

    public MiniPlayerRunnable(MiniPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaController controller = fragment.getMediaController();
                // With no controller yet, nothing is registered, so no later event refreshes the
                // fragment from this instance.
                if (controller == null) {
                    return;
                }
                controller.addListener(this);
                // Registering covers only changes after this point; this call shows what the
                // player already holds.
                refresh();
                return;
            }
            default:
                // animatePending marks a bar that is shown, so that a later empty player hides
                // it once.
                if (!fragment.animatePending) {
                    fragment.animatePending = true;
                    fragment.animateSlide(false);
                }
        }
    }

    void refresh() {
        // Without a binding the fragment has no views, so the update is skipped. Events that
        // arrive then do nothing.
        if (fragment.binding == null) {
            return;
        }
        fragment.updateUi();
        fragment.updatePlayPauseButtons();
    }

    @Override
    public final void E(int playbackState) {
        refresh();
    }

    @Override
    public final void Y(boolean isPlaying) {
        refresh();
    }

    @Override
    public final void z(int reason, boolean playWhenReady) {
        refresh();
    }

    @Override
    public final void P(int reason, ItemModel mediaItem) {
        refresh();
    }

    @Override
    public final void k(K_2 metadata) {
        refresh();
    }
}
