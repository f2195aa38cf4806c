/*
 * Checks that MusicService's repository and its player queue take the backend's current songs,
 * first at start and again after a 15 s period. The test starts the backend, creates the service
 * and waits for FM station 1 to load. It then queues one FM station and one online station and
 * edits the first song of each list in the backend's shared data in place. Advancing the main
 * looper by 15 s makes the service fetch again, and the new titles must then reach both the
 * repository and the queued items. The `finally` block restores the old names and destroys the
 * service, because `BackendServer.data` is static and other tests read the same maps.
 */
package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.notifications.LanguageListAdapter;

import com.quatanix.ehr.services.music_service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import j0.B_2;
import j0.C_2;
import j0.E_2;
import j0.J_2;
import j0.K_2;
import j0.Y_2;
import j0.x_2;
import j0.z_2;
import media.ItemModel;

/** The playback service fetches what each station plays now, and again every 15 s. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {

    /**
     * Builds a queue item whose id is type, then "_", then id; for example
     * ("MODEL_TYPE_FM_RADIO_STATION", "1") gives "MODEL_TYPE_FM_RADIO_STATION_1". Only the
     * metadata extras carry the model type and id, and the other parts are built empty or set to
     * their defaults.
     */
    static ItemModel station(String type, String id) {
        J_2 metadata = new J_2();
        metadata.extras = new Bundle();
        metadata.extras.putString("EXTRA_MODEL_TYPE", type);
        metadata.extras.putString("EXTRA_MODEL_ID", id);
        return new ItemModel(type + "_" + id, new z_2(new x_2()), null, new C_2(new B_2()), new K_2(metadata), E_2.DEFAULT);
    }

    /**
     * Returns the live map of the first song of the first station in the named list under
     * "all_stream_songs", so a put on it changes what the backend sends next. A missing list or an
     * empty one throws here rather than returning null.
     */
    static Map<String, Object> firstSong(String list) {
        Map<String, Object> stations = (Map<String, Object>) BackendServer.data.get("all_stream_songs");
        Map<String, Object> station = (Map<String, Object>) ((List<Object>) stations.get(list)).get(0);
        return (Map<String, Object>) ((List<Object>) station.get("songs")).get(0);
    }

    @Test
    public void theSongsComeAtTheStartAndAgainAfter15SecondsIntoTheQueue() throws Exception {
        BackendServer.start();
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MusicService service = controller.get();
        LanguageListAdapter songs = service.playbackRepository;
        // The songs load off the main thread, so the test polls instead of asserting at once.
        until("the songs", () -> songs.findFmStation("1") != null);
        assertEquals("Saulriets", songs.findFmStation("1").getName());

        Y_2 player = service.mediaSession.player;
        // Starts at index 0, position 0; index 0 is the FM station and index 1 the online station,
        // which the later asserts rely on.
        player.setMediaItems(List.of(station("MODEL_TYPE_FM_RADIO_STATION", "1"), station("MODEL_TYPE_ONLINE_RADIO_STATION", "101")), 0, 0);
        Map<String, Object> fm = firstSong("fm_radio_stations");
        Map<String, Object> online = firstSong("online_radio_stations");
        // put returns the previous value, which the `finally` block writes back.
        Object fmName = fm.put("name", "Rīta dziesma");
        Object onlineName = online.put("name", "Vakara dziesma");
        try {
            // Moves the main looper clock 15 s ahead so the periodic fetch comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            // The reply arrives on another thread, so this waits on the online item; the FM
            // asserts after it assume both lists came in the same reply.
            until("the next songs", () -> "Vakara dziesma".equals(String.valueOf(player.getMediaItemAt(1).metadata.title)));
            assertEquals("Rīta dziesma", songs.findFmStation("1").getName());
            assertEquals("Rīta dziesma", player.getMediaItemAt(0).metadata.title.toString());
            // The artist was not edited, so this shows that fields taken from unchanged data
            // survive the refresh.
            assertEquals("Dj Sprīdis", player.getMediaItemAt(1).metadata.artist.toString());
        } finally {
            fm.put("name", fmName);
            online.put("name", onlineName);
            // Destroying the service stops it before the next test starts a service of its own.
            controller.destroy();
        }
    }
}
