package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** D3: the playback service fetches what each station plays now, and again every 15 s. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {

    @Test
    public void theSongsComeAtTheStartAndAgainAfter15Seconds() throws Exception {
        BackendServer.start();
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        LanguageListAdapter songs = controller.get().playbackRepository;
        until("the songs", () -> songs.findFmStation("1") != null);
        assertEquals("Saulriets", songs.findFmStation("1").getName());

        Map<String, Object> stations = (Map<String, Object>) BackendServer.data.get("all_stream_songs");
        Map<String, Object> station = (Map<String, Object>) ((List<Object>) stations.get("fm_radio_stations")).get(0);
        Map<String, Object> song = (Map<String, Object>) ((List<Object>) station.get("songs")).get(0);
        Object name = song.put("name", "Rīta dziesma");
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            until("the next song", () -> "Rīta dziesma".equals(songs.findFmStation("1").getName()));
        } finally {
            song.put("name", name);
            controller.destroy();
        }
    }
}
