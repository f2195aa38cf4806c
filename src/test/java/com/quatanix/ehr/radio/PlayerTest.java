/*
 * Covers the full player, through `openPlayer` and two other tests. `openPlayer` taps the second
 * FM card on the home page and waits until PlayerFragment is attached, connected and playing. The
 * first test works the next, previous, pause and play buttons, the logged pause event, the info
 * popup, and the rating and seek rows, which stay hidden. The second opens a podcast episode from
 * a share link and the mini player, then seeks and checks the time text. The third edits one
 * backend song so it has no audio and no artwork. It then plays a recently played song in place of
 * its station and checks that the station comes back once the player moves on.
 */
package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.mini_player.MiniPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.radio.RadioStationFragment;
import backend.BackendServer;
import ehr.links.LinksFragment;
import j0.Y_2;
import player.PlayerFragment;
import player.ui.RadioFragment;

/**
 * The full player opened by an FM station tap or on a playing episode, its buttons (and their
 * log), and recently played.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Set by `openPlayer` and read by the tests afterwards; it is null until `openPlayer` has run.
     */
    Y_2 player;

    /**
     * Returns the attached full player once its controller is connected and playback has started,
     * with the `player` field set. The second FM card is the one whose name is "Radio Divi" and
     * whose station id is "2" in the later asserts.
     */
    PlayerFragment openPlayer() throws Exception {
        DashboardActivity dashboard = RadioRun.dashboard();
        LinksFragment home = RadioRun.page(dashboard, 0, LinksFragment.class);
        RadioFragment fm = RadioRun.find(home.q(), RadioFragment.class);
        RecyclerView list = (RecyclerView) fm.binding.rvTracks;
        // Waits for the 3 FM cards and the controller together, since a tap before the controller
        // connects has nothing to play through.
        until("the controller", () -> fm.getController() != null && list.getChildCount() == 3);
        list.getChildAt(1).findViewById(com.quatanix.ehr.R.id.card_layout).performClick();
        player = RadioRun.service.mediaSession.player;
        until("the player", () -> RadioRun.find(home.q(), PlayerFragment.class) != null);
        PlayerFragment full = RadioRun.find(home.q(), PlayerFragment.class);
        until("its controller", () -> full.mediaHolder.getController() != null && player.getPlayWhenReady());
        return full;
    }

    @Test
    public void transportButtonsInfoPopupAndHiddenRatingWithoutUser() throws Exception {
        PlayerFragment full = openPlayer();
        full.binding.imageButton13.performClick();
        // Next moves the queue from index 1 to 2, and previous moves it back to 1.
        until("next", () -> player.getCurrentMediaItemIndex() == 2);
        full.binding.imageButton12.performClick();
        until("previous", () -> player.getCurrentMediaItemIndex() == 1);
        full.binding.imageButton7.performClick();
        until("pause", () -> !player.getPlayWhenReady());
        // The pause is logged with the name of the station playing.
        List<m0_2.Event> events = FirebaseAnalytics.getInstance(full.r()).a.events;
        // The events list is live, so polling it sees the log entry once it is written.
        until("the pause event", () -> events.stream().anyMatch(event -> "player_action".equals(event.name)
                && "pause".equals(event.params.getString("action")) && "Radio Divi".equals(event.params.getString("station_name"))));
        full.binding.imageButton6.performClick();
        until("play", player::getPlayWhenReady);

        // Info: the current station's name; a second tap closes the popup.
        full.binding.imageButton3.performClick();
        // The popup is read through the manager's field, which the second tap below sets back to
        // null.
        PopupWindow info = (PopupWindow) full.popupManager.popupWindow;
        assertNotNull(info);
        assertEquals("Radio Divi", ((TextView) info.getContentView().findViewById(2131362515)).getText().toString());
        // Running the main looper lets the popup lay out, so a non-zero width shows the name was
        // measured and drawn.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(info.getContentView().findViewById(2131362515).getWidth() > 0);
        full.binding.imageButton3.performClick();
        assertNull(full.popupManager.popupWindow);

        // Rating needs a signed-in user; without one the buttons stay hidden.
        assertEquals(View.GONE, full.binding.constraintLayout6.getVisibility());
        // Rewind and fast-forward are for podcast episodes only.
        assertEquals(View.GONE, full.binding.imageButton8.getVisibility());
    }

    @Test
    public void episodeOpenedFromTheMiniPlayerShowsItsProgressAndSeeks() throws Exception {
        // The share link names podcast 203 and episode 322, and the wait below matches the queued
        // item's id "MODEL_TYPE_PODCAST_EPISODE_322".
        DashboardActivity dashboard = RadioRun.link("https://www.radio.example/share/podcast-episode?p=203&e=322");
        Y_2 episode = RadioRun.service.mediaSession.player;
        until("the episode", () -> episode.getPlayWhenReady() && "MODEL_TYPE_PODCAST_EPISODE_322".equals(episode.getCurrentMediaItem().mediaId));
        RadioRun.find(dashboard.x(), MiniPlayerFragment.class).binding.clickableContainer.performClick();
        until("the player", () -> RadioRun.find(dashboard.x(), PlayerFragment.class) != null);
        PlayerFragment full = RadioRun.find(dashboard.x(), PlayerFragment.class);
        until("its controller", () -> full.mediaHolder.getController() != null);
        // Playback is paused first so the position stays at the seek target and the time text
        // reads exactly "01:00".
        full.binding.imageButton7.performClick();
        // A minute into the episode.
        episode.seekTo(episode.getCurrentMediaItemIndex(), 60000);
        until("the progress", () -> "01:00".equals(full.binding.textView4.getText().toString()));
        // The seek bar counts seconds: 60000 ms gives a progress of 60.
        assertEquals(60, full.binding.seekBar.getProgress());
        full.binding.imageButton8.performClick();
        // Rewind moves the position back 20 s, from 01:00 to 00:40, and fast-forward moves it 20 s
        // ahead, back to 01:00.
        until("rewind", () -> "00:40".equals(full.binding.textView4.getText().toString()));
        full.binding.imageButton2.performClick();
        until("fast-forward", () -> "01:00".equals(full.binding.textView4.getText().toString()));
    }

    @Test
    public void recentlyPlayedSongReplacesTheStationAndPlays() throws Exception {
        // Station 2's second song comes without audio: its play button is off.
        BackendServer.start();
        // Edits the live backend data: index 1 of the FM list is station "2", and its song at
        // index 1 loses its sources and its image URL.
        Map<String, Object> stations = (Map<String, Object>) BackendServer.data.get("all_stream_songs");
        Map<String, Object> station = (Map<String, Object>) ((List<Object>) stations.get("fm_radio_stations")).get(1);
        Map<String, Object> silent = (Map<String, Object>) ((List<Object>) station.get("songs")).get(1);
        // Both old values are kept; if the song had no image URL, remove returns null and the
        // restore below puts null under that key.
        Object sources = silent.put("sources", new HashMap<>());
        Object image = silent.remove("image_url");
        try {
            playSilentStationsSong();
        } finally {
            silent.put("sources", sources);
            silent.put("image_url", image);
        }
    }

    /**
     * Runs the recently played checks once the edited song data is in place; the caller restores
     * that data afterwards.
     */
    void playSilentStationsSong() throws Exception {
        PlayerFragment full = openPlayer();
        until("recently played", () -> RadioRun.find(full.q(), RadioStationFragment.class) != null
                && RadioRun.find(full.q(), RadioStationFragment.class).binding != null);
        RadioStationFragment songs = RadioRun.find(full.q(), RadioStationFragment.class);
        // The recently played list belongs to the station that is playing, station "2".
        assertEquals("2", songs.stationId);
        RecyclerView rows = (RecyclerView) songs.binding.recycler;
        until("the songs", () -> rows.getChildCount() == 2);
        assertTrue(rows.getChildAt(0).findViewById(2131361937).isEnabled());
        // The song with empty sources gets a disabled play button, while the first song's button
        // stays enabled.
        assertFalse(rows.getChildAt(1).findViewById(2131361937).isEnabled());
        // The first row, recycled for the song without artwork, shows none.
        ImageView artwork = rows.getChildAt(0).findViewById(2131362204);
        until("the artwork", () -> artwork.getDrawable() != null);
        // Binds song 1's data into row 0's holder, as recycling would; the image must be cleared
        // rather than left showing song 0's artwork.
        rows.getAdapter().onBindViewHolder(rows.holders.get(0), 1);
        assertNull(artwork.getDrawable());
        // Row 0 is bound back to song 0 so that the click after it plays the first song.
        rows.getAdapter().onBindViewHolder(rows.holders.get(0), 0);
        rows.getChildAt(0).findViewById(2131361937).performClick();
        until("the song", () -> "MODEL_TYPE_SONG".equals(player.getCurrentMediaItem().metadata.extras.getString("EXTRA_MODEL_TYPE")));
        // The song takes the station's place: the queue keeps 3 items and index 1, and the current
        // id becomes "411".
        assertEquals(3, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("411", player.getCurrentMediaItem().metadata.extras.getString("EXTRA_MODEL_ID"));
        // The song's info is its station's.
        full.binding.imageButton3.performClick();
        assertEquals("Radio Divi", ((TextView) ((PopupWindow) full.popupManager.popupWindow).getContentView().findViewById(2131362515)).getText().toString());
        // Once the player leaves the song, its station is back in its place.
        full.binding.imageButton13.performClick();
        until("next", () -> player.getCurrentMediaItemIndex() == 2);
        full.binding.imageButton12.performClick();
        until("the station again", () -> "MODEL_TYPE_FM_RADIO_STATION_2".equals(player.getCurrentMediaItem().mediaId));
    }
}
