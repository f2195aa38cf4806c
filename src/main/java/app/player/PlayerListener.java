package app.player;

import media.ItemModel;
import media.Metadata;
import media.PlaybackListener;

import logging.Logger2;

/**
 * <p>Listener for player media changes that refreshes the playback screen.</p>
 *
 */
public final class PlayerListener implements PlaybackListener {

    public final PlaybackFragment host;

    public PlayerListener(PlaybackFragment host) {

        this.host = host;
    }

    /**
     * Both events lead to the same full refresh, and each event triggers its own refresh.
     */
    @Override
    public final void onMediaItemTransition(int reason, ItemModel item) {
        Logger2.log("Event: onMediaItemTransition", PlaybackFragment.TAG);

        host.refreshNowPlaying();
    }

    @Override
    public final void onMediaMetadataChanged(Metadata metadata) {
        Logger2.log("Event: onMediaMetadataChanged", PlaybackFragment.TAG);

        host.refreshNowPlaying();
    }
}
