/*
 * Runs the dashboard from the launcher and exercises the online radio embed on the home page and
 * the online radio page. On the home embed the test waits for 4 station cards and a connected
 * controller. It checks that the first card's song text follows the 15 s refresh, then taps the
 * second card. That tap must queue the whole category, play station 102, open PlayerFragment and
 * show the sponsor image of its preroll ad; a click on the image is logged to analytics. Moving to
 * the next station clears the ad, and a late reply for 102 built by hand must leave it cleared.
 * The second test switches categories on the online radio page and checks the station count.
 */
package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.SponsorPrerollAdModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.online_radio_stations.OnlineRadioStationsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.media.PrerollResponseTask;
import app.notifications.PlaybackSession;
import app.radio.OnlineRadioFragment;
import ehr.links.LinksFragment;
import j0.Y_2;
import player.PlayerFragment;

/**
 * The home embed plays a station of the first category and opens the player, whose
 * sponsor image shows the station's preroll ad (a late one for a station left is dropped); the
 * online radio page lists a chosen category.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineRadioTest {

    @Test
    public void homeEmbedPlaysTheCategoryAndShowsThePrerollAd() throws Exception {
        DashboardActivity dashboard = RadioRun.dashboard();
        LinksFragment home = RadioRun.page(dashboard, 0, LinksFragment.class);
        OnlineRadioStationsFragment embed = RadioRun.find(home.q(), OnlineRadioStationsFragment.class);
        RecyclerView cards = (RecyclerView) embed.binding.recyclerView;
        // The click below needs both the cards laid out and the controller future complete, or the
        // tap has nothing to play through.
        until("the stations and controller", () -> cards.getChildCount() == 4 && embed.controllerFuture.isDone());
        // The first card shows the song its station plays now, and the next one after the 15 s refresh.
        Supplier<String> song = () -> ((TextView) cards.getChildAt(0).findViewById(2131362507)).getText().toString();
        assertEquals("Vasara", song.get());
        // This is the same live map NowPlayingTest edits, so it is reset to "Vasara", the value
        // asserted just above, whatever else happens.
        Map<String, Object> first = NowPlayingTest.firstSong("online_radio_stations");
        first.put("name", "Vakara dziesma");
        try {
            // Advances the looper clock by one refresh period; the reply itself comes from another
            // thread, hence the wait after it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            until("the next song", () -> "Vakara dziesma".equals(song.get()));
        } finally {
            first.put("name", "Vasara");
        }

        // The second card is station 102, which has a sponsor.
        cards.getChildAt(1).findViewById(R.id.card_layout).performClick();
        Y_2 player = RadioRun.service.mediaSession.player;
        until("playback", player::getPlayWhenReady);
        // A tap queues all 4 stations of the category and starts at the tapped card's index, not a
        // queue of one.
        assertEquals(4, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("102", player.getCurrentMediaItem().metadata.extras.getString("EXTRA_MODEL_ID"));

        // The preroll check completes asynchronously, so the test waits until the observed value
        // is non-null before reading the image URL.
        x_2 ad = (x_2) PlaybackSession.instance.playState;
        until("the preroll check", () -> ad.d() != null);
        assertEquals("https://api.radio.example/files/preroll-102.png", ((SponsorPrerollAdModel) ad.d()).getImageUrl());
        PlayerFragment full = RadioRun.find(home.q(), PlayerFragment.class);
        assertNotNull(full);
        until("the sponsor image", () -> full.binding.imageView1.getVisibility() == View.VISIBLE);
        // A click on it is logged as a banner click with the ad's url.
        full.binding.imageView1.performClick();
        // These are the events the analytics instance has recorded; the wait checks for a banner
        // event of type PREROLL with the "click" interaction and the sponsor's link.
        List<m0_2.Event> events = FirebaseAnalytics.getInstance(full.r()).a.events;
        until("the sponsor click", () -> events.stream().anyMatch(event -> "banner".equals(event.name) && "PREROLL".equals(event.params.getString("banner_type"))
                && "click".equals(event.params.getString("banner_interaction")) && "https://api.radio.example/web/sponsor".equals(event.params.getString("banner_link"))));

        // The next station has no sponsor; a reply for 102 that comes after the change is dropped.
        full.binding.imageButton13.performClick();
        // The index changes first and the ad is cleared after, so the test waits for both
        // conditions together.
        until("the next station", () -> player.getCurrentMediaItemIndex() == 2 && ad.d() == null);
        // The late reply is built for station "102" while the player is on index 2, then run
        // synchronously, so the check after it needs no wait.
        PrerollResponseTask late = new PrerollResponseTask(PlaybackSession.instance, player, "102");
        late.response = new JSONObject("{\"sponsor_preroll_ad\": {\"duration\": 5, \"name\": \"a\","
                + " \"image_url\": \"https://api.radio.example/files/preroll-102.png\", \"url\": null}}");
        late.run();
        // The reply's station id no longer matches the current item, so the ad value must stay
        // null.
        assertNull(ad.d());
    }

    @Test
    public void choosingACategoryListsItsStations() throws Exception {
        DashboardActivity dashboard = RadioRun.dashboard();
        // The pager is switched to slot 2 before the page is looked up, so the online radio page
        // exists when it is read.
        dashboard.pagerAdapter.s(2);
        OnlineRadioFragment page = RadioRun.page(dashboard, 2, OnlineRadioFragment.class);
        RecyclerView categories = (RecyclerView) page.binding.featuredList;
        RecyclerView stations = (RecyclerView) page.binding.stationList;
        // The first category lists 4 stations; the adapter may be absent until its data arrives,
        // hence the null check.
        until("the first category", () -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 4);

        categories.getChildAt(1).findViewById(R.id.category_button).performClick();
        // The second category has 2 stations, so the count tells the two lists apart.
        until("the second category", () -> stations.getAdapter().getItemCount() == 2);
        // Choosing a category only lists its stations; it must not open the full player.
        assertNull(RadioRun.find(dashboard.x(), PlayerFragment.class));
    }
}
