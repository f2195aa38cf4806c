/*
 * Tests the FM list on the dashboard's home page. It finds RadioFragment inside the LinksFragment
 * in slot 0 and waits for the fragment's controller. It then taps the second card and checks the
 * playback service's player queue and that PlayerFragment appears under the home page.
 */
package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ehr.links.LinksFragment;
import j0.Y_2;
import player.PlayerFragment;
import player.ui.RadioFragment;

/** The home page's FM list; a tap plays the station in the queue of all FM stations. */
@RunWith(RobolectricTestRunner.class)
public class FmRadioTest {

    @Test
    public void homePageTapQueuesAllFmStationsAndOpensThePlayer() throws Exception {
        DashboardActivity dashboard = RadioRun.dashboard();
        LinksFragment home = RadioRun.page(dashboard, 0, LinksFragment.class);
        RadioFragment fm = RadioRun.find(home.q(), RadioFragment.class);
        assertNotNull(fm);
        assertTrue(((TextView) fm.binding.tvHeadline).getText().length() > 0);
        RecyclerView list = (RecyclerView) fm.binding.rvTracks;
        // The controller must be present before the tap, or the click has nothing to play through.
        until("the controller", () -> fm.getController() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // The cards show: a card made to match the list is as wide as the list.
        assertEquals(list.getWidth(), list.getChildAt(0).findViewById(com.quatanix.ehr.R.id.card_layout).getWidth(), list.getWidth() / 10f);

        // The second row's card (the layout ViewClickDispatcher 2 listens on).
        list.getChildAt(1).findViewById(com.quatanix.ehr.R.id.card_layout).performClick();
        Y_2 player = RadioRun.service.mediaSession.player;
        until("playback", () -> player.getPlayWhenReady());
        // The queue holds all 3 FM stations, and the second row plays at index 1 with model id
        // "2".
        assertEquals(3, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("MODEL_TYPE_FM_RADIO_STATION", player.getCurrentMediaItem().metadata.extras.getString("EXTRA_MODEL_TYPE"));
        assertEquals("2", player.getCurrentMediaItem().metadata.extras.getString("EXTRA_MODEL_ID"));
        // The home list launches the full player.
        until("the player", () -> RadioRun.find(home.q(), PlayerFragment.class) != null);
    }
}
