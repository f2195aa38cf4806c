/*
 * Signs a user in and opens the full player from the second FM card. It then checks that each
 * rating tap updates the view model at once and the backend's stored vote once the reply arrives.
 * The test starts a new process, clears the votes stored under "7" and creates the service before
 * signing in. All access tokens are then expired, so the first vote must go through a token
 * refresh. The taps run up, up again and down, and the stored vote goes from "upvote" to null to
 * "downvote".
 */
package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.account.AccountRun;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ehr.links.LinksFragment;
import player.PlayerFragment;
import player.ui.RadioFragment;

/** The player's rating buttons with a signed-in user: each choice is saved for the current song. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void upUpAgainAndDownAreSavedForTheSong() throws Exception {
        // The service is made in the test's process, before the host starts the app; the song
        // starts unrated, whatever votes earlier tests left on the stand-in.
        RadioRun.newProcess();
        // An empty map means the song starts unrated, whatever earlier tests stored under the same
        // key.
        BackendServer.songVotes.put("7", new java.util.LinkedHashMap<>());
        // The service is assigned to RadioRun.service so that helpers reading it see this
        // process's service.
        RadioRun.service = Robolectric.buildService(MusicService.class).create().get();
        DashboardActivity dashboard = AccountRun.signedIn("");
        LinksFragment home = RadioRun.page(dashboard, 0, LinksFragment.class);
        RadioFragment fm = RadioRun.find(home.q(), RadioFragment.class);
        RecyclerView list = (RecyclerView) fm.binding.rvTracks;
        until("the controller", () -> fm.getController() != null && list.getChildCount() == 3);
        list.getChildAt(1).findViewById(com.quatanix.ehr.R.id.card_layout).performClick();
        until("the player", () -> RadioRun.find(home.q(), PlayerFragment.class) != null);
        PlayerFragment full = RadioRun.find(home.q(), PlayerFragment.class);
        // The rating row shows only once the signed-in state reaches the player, so the test waits
        // for it to become visible before tapping.
        until("the rating", () -> full.mediaHolder.getController() != null
                && full.binding.constraintLayout6.getVisibility() == View.VISIBLE);
        // The song id comes from the view model so the vote lookups use the same key the player
        // sent.
        String song = full.viewModel.songId;

        // An expired token is refreshed and the choice sent again.
        BackendServer.sessionsByAccessToken.values().forEach(session -> session.expiresAt = 0);
        full.binding.imageButton4.performClick();
        // The button shows the choice at once; the server has it when the reply comes.
        until("upvote", () -> "upvote".equals(full.viewModel.ratingState.d())
                && "upvote".equals(BackendServer.songVotes.get("7").get(song)));
        // A second tap on the same button sets the rating back to neutral, and the backend then
        // holds no vote for the song.
        full.binding.imageButton4.performClick();
        until("neutral", () -> "neutral".equals(full.viewModel.ratingState.d())
                && BackendServer.songVotes.get("7").get(song) == null);
        full.binding.imageButton1.performClick();
        until("downvote", () -> "downvote".equals(full.viewModel.ratingState.d())
                && "downvote".equals(BackendServer.songVotes.get("7").get(song)));
        // The row stays visible through every choice; a rating change does not hide it.
        assertEquals(View.VISIBLE, full.binding.constraintLayout6.getVisibility());
    }
}
