/*
 * Forwards media-item transitions and metadata changes to the playback fragment. Each event is
 * logged under the fragment's tag, then its now-playing view is refreshed.
 */
package app.player;

import media.ItemModel;
import j0.K_2;
import j0.W_2;

import logging.Logger2;

/**
 * <p>Listener for player media changes that refreshes the playback screen.</p>
 *
 */
public final class PlayerListener implements W_2 {

    public final PlaybackFragment host;

    public PlayerListener(PlaybackFragment host) {

        this.host = host;
    }

    /**
     * Reason, item and metadata are all ignored; both events trigger the same full refresh.
     */
    @Override
    public final void onMediaItemTransition(int reason, ItemModel item) {
        Logger2.log("Event: onMediaItemTransition", PlaybackFragment.TAG);

        host.refreshNowPlaying();
    }

    @Override
    public final void onMediaMetadataChanged(K_2 metadata) {
        Logger2.log("Event: onMediaMetadataChanged", PlaybackFragment.TAG);

        host.refreshNowPlaying();
    }
}
