/*
 * Forwards player events to a single MediaControllerHolder and logs most of them under the
 * holder's TAG. Most events only call refresh. A metadata change calls updateMetadata, and a
 * timeline change updates the fragment's routeHelper without logging. A media item transition is
 * the heavy case: it dismisses both popups, refreshes, stops any pair of control animators,
 * updates metadata and finally detaches the holder.
 */
package player;

import media.ItemModel;
import j0.K_2;
import j0.Q_2;
import j0.U_2;
import j0.W_2;
import j0.h0_2;

import logging.Logger2;

public final class PlayerListener implements W_2 {

    public final MediaControllerHolder owner;

    public PlayerListener(MediaControllerHolder mediaControllerHolder) {
        owner = mediaControllerHolder;
    }

    @Override
    public final void D(U_2 commands) {
        Logger2.log("Event: onAvailableCommandsChanged", MediaControllerHolder.TAG);
        owner.refresh();
    }

    @Override
    public final void E(int state) {
        Logger2.log("Event: onPlaybackStateChanged", MediaControllerHolder.TAG);
        owner.refresh();
    }

    @Override
    public final void P(int reason, ItemModel mediaItem) {
        Logger2.log("Event: onMediaItemTransition", MediaControllerHolder.TAG);
        MediaControllerHolder mediaControllerHolder = owner;
        mediaControllerHolder.fragment.sharePopupController.dismissPopup();
        mediaControllerHolder.fragment.popupManager.dismiss();
        mediaControllerHolder.refresh();
        // Animators are cancelled only when both exist. cancelled is set before cancel() because
        // Android fires onAnimationEnd after a cancel, and any end listener that checks the flag
        // then skips its work. Nulling both fields stops a later transition from cancelling them
        // again.
        if (mediaControllerHolder.enterAnimator != null && mediaControllerHolder.exitAnimator != null) {
            mediaControllerHolder.cancelled = true;
            mediaControllerHolder.enterAnimator.cancel();
            mediaControllerHolder.exitAnimator.cancel();
            mediaControllerHolder.enterAnimator = null;
            mediaControllerHolder.exitAnimator = null;
        }
        // Metadata is refreshed only after the old animations have been stopped, and the static
        // detach call is the final step.
        mediaControllerHolder.updateMetadata();
        MediaControllerHolder.detach(mediaControllerHolder);
    }

    @Override
    public final void T(h0_2 timeline, int reason) {
        owner.fragment.routeHelper.update();
    }

    @Override
    public final void Y(boolean isPlaying) {
        Logger2.log("Event: onIsPlayingChanged: " + isPlaying, MediaControllerHolder.TAG);
        owner.refresh();
    }

    @Override
    public final void k(K_2 metadata) {
        Logger2.log("Event: onMediaMetadataChanged", MediaControllerHolder.TAG);
        owner.updateMetadata();
    }

    @Override
    public final void t(Q_2 error) {
        Logger2.log("Event: onPlayerError: " + error, MediaControllerHolder.TAG);
        owner.refresh();
    }
}
