/*
 * Forwards player callbacks to RadioFragment. Each callback logs its event under the fragment's
 * TAG and then asks the fragment to refresh from the controller state. That refresh does nothing
 * until the fragment's controller future holds a controller.
 */
package player.ui;

import logging.Logger2;

import media.ItemModel;
import j0.Q_2;
import j0.U_2;
import j0.W_2;

public final class PlayerEventListener implements W_2 {

    public final RadioFragment fragment;

    public PlayerEventListener(RadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void D(U_2 availableCommands) {
        Logger2.log("Event: onAvailableCommandsChanged", RadioFragment.TAG);
        fragment.onControllerStateChanged();
    }

    @Override
    public final void E(int playbackState) {
        Logger2.log("Event: onPlaybackStateChanged", RadioFragment.TAG);
        fragment.onControllerStateChanged();
    }

    @Override
    public final void P(int reason, ItemModel mediaItem) {
        Logger2.log("Event: onMediaItemTransition", RadioFragment.TAG);
        fragment.onControllerStateChanged();
    }

    @Override
    public final void Y(boolean isPlaying) {
        Logger2.log("Event: onIsPlayingChanged: " + isPlaying, RadioFragment.TAG);
        fragment.onControllerStateChanged();
    }

    @Override
    public final void t(Q_2 error) {
        Logger2.log("Event: onPlayerError: " + error, RadioFragment.TAG);
        // Unlike the other callbacks, an error is forwarded only while the fragment's r() returns
        // non-null. Otherwise it is just logged.
        if (fragment.r() == null) return;
        fragment.onControllerStateChanged();
    }
}
