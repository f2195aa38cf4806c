/*
 * An observer whose m callback, on any notified value, walks every item in the music service's
 * player. It rewrites the title, artist, subtitle and artwork of FM station items to the song that
 * station plays now. The data argument itself is never read; the songs come from the service's
 * queue state instead.
 */
package app.notifications;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.services.music_service.MusicService;

import media.ItemBuilder;
import media.ItemModel;

/**
 * Live data observers, one role per kind. Kind 18 (MusicService): when the FM stations' songs are
 * refreshed, each FM station in the queue shows the song it plays now as its title, artist
 * and artwork; ComponentDelegate 21 does the same for online stations.
 */
public final class CacheHolder implements Observer {
    public final int kind;
    public final Object target;

    public CacheHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void m(Object data) {
        // There is only a default branch, so whatever kind holds, target must be a MusicService
        // and its song source a LanguageListAdapter.
        switch (kind) {
            default:
                MusicService service = (MusicService) target;
                LanguageListAdapter songs = (LanguageListAdapter) service.queueState.songSource;
                j0.s_2 mediaSession = service.mediaSession;
                // The item count is read on every pass, so the loop bound follows the player as
                // items are replaced.
                for (int i = 0; i < mediaSession.player.getMediaItemCount(); i++) {
                    ItemModel mediaItem = mediaSession.player.getMediaItemAt(i);
                    BaseBundle bundle = mediaItem.metadata.extras;
                    // Items built without extras cannot name their model, so they are left
                    // untouched.
                    if (bundle == null) {
                        continue;
                    }
                    String type = bundle.getString("EXTRA_MODEL_TYPE");
                    String id = bundle.getString("EXTRA_MODEL_ID");
                    // Only FM station items are updated here; songs, episodes and online stations
                    // keep their metadata.
                    if (type == null || id == null || !type.equals("MODEL_TYPE_FM_RADIO_STATION")) {
                        continue;
                    }
                    SongModel song = songs.findFmStation(id);
                    // No song known for that station id leaves the item unchanged.
                    if (song == null) {
                        continue;
                    }
                    j0.J_2 metadata = mediaItem.metadata.buildUpon();
                    metadata.title = song.getName();
                    metadata.artist = song.getArtist();
                    // The artist fills both the artist and the subtitle lines.
                    metadata.subtitle = song.getArtist();
                    // A song without an image sets artworkUri to null, so the station's own
                    // artwork is not kept.
                    metadata.artworkUri = song.getImageUrl() != null ? Uri.parse(song.getImageUrl()) : null;
                    ItemBuilder builder = mediaItem.buildUpon();
                    builder.metadata = new j0.K_2(metadata);
                    // The rebuilt item replaces the old one at the same index i.
                    mediaSession.replaceMediaItem(i, builder.build());
                }
        }
    }
}
