/*
 * Tests the two vote dialogs against the in-process BackendServer. signedInDetail logs in, opens
 * the podcasts page and taps the first card to reach podcast 201's detail in slot 3. openStars
 * then opens PodcastVoteFragment and waits for its view model to load. Clicks toggle the vote,
 * save sends it and the server's podcastVotes or episodeVotes map is read back, and the dialog is
 * awaited to close. BackendServer state lasts the whole run, so the episode test clears its votes
 * first.
 */
package com.quatanix.ehr.podcasts;

import static com.quatanix.ehr.podcasts.PodcastsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.podcast.PodcastDetailFragment;
import app.podcast.ui.PodcastEpisodesFragment;
import app.ui.episodevote.EpisodeVoteFragment;
import backend.BackendServer;
import podcast.vote.PodcastVoteFragment;
import podcasts.PodcastsFragment;

/** A signed-in user's star vote for a podcast and up/down vote for an episode. */
@RunWith(RobolectricTestRunner.class)
public class VotesTest {

    /** Signs in and opens the first podcast of the podcasts page (201). */
    static PodcastDetailFragment signedInDetail() throws Exception {
        DashboardActivity dashboard = PodcastsRun.logIn();
        PodcastsFragment page = PodcastsPageTest.open(dashboard);
        // The list fills after the server answers. Waiting for all three rows keeps getChildAt(0)
        // from being null.
        until("all podcasts", () -> ((RecyclerView) page.binding.podcastsList).getChildCount() == 3);
        ((RecyclerView) page.binding.podcastsList).getChildAt(0).findViewById(R.id.card_layout).performClick();
        return PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
    }

    /**
     * Counts star ImageViews whose drawable was built from ic_star; for example, after voteButton4
     * the count is 4. Each child must be an ImageView holding a BitmapDrawable, or the cast
     * throws.
     */
    static int filled(LinearLayout stars) {
        int filled = 0;
        for (int i = 0; i < stars.getChildCount(); i++) {
            BitmapDrawable star = (BitmapDrawable) ((ImageView) stars.getChildAt(i)).getDrawable();
            if (Shadows.shadowOf(star).getCreatedFromResId() == R.drawable.ic_star) {
                filled++;
            }
        }
        return filled;
    }

    static PodcastVoteFragment openStars(PodcastDetailFragment detail) {
        ((View) detail.binding.voteButton).performClick();
        PodcastVoteFragment vote = PodcastsRun.shown(detail.q(), PodcastVoteFragment.class);
        // Waits for both the normal view state and a non-null vote, so the first assertion reads a
        // loaded value rather than an unset one.
        until("the vote loaded", () -> "VIEW_STATE_NORMAL".equals(vote.viewModel.viewState.getValue()) && vote.viewModel.vote.getValue() != null);
        return vote;
    }

    static Double storedStars(String podcastId) {
        // Reads the first user's map in podcastVotes. This assumes one user has voted, and it
        // gives null if that user has no vote for the id.
        return BackendServer.podcastVotes.values().iterator().next().get(podcastId);
    }

    @Test
    public void starsToggleAndTheSavedValueComesBack() throws Exception {
        PodcastDetailFragment detail = signedInDetail();
        assertEquals(View.VISIBLE, ((View) detail.binding.voteButton).getVisibility());
        PodcastVoteFragment vote = openStars(detail);
        // A podcast with no vote loads as 0.0, with no filled stars.
        assertEquals(0.0, (Double) vote.viewModel.vote.getValue(), 0);
        assertEquals(0, filled(vote.binding.starsLayout));

        // The same star again clears the vote; another star sets it.
        vote.binding.voteButton4.performClick();
        assertEquals(4, filled(vote.binding.starsLayout));
        // Clicking the star that is already set clears the vote back to 0.0 instead of keeping 4.
        vote.binding.voteButton4.performClick();
        assertEquals(0.0, (Double) vote.viewModel.vote.getValue(), 0);
        assertEquals(0, filled(vote.binding.starsLayout));
        vote.binding.voteButton3.performClick();
        vote.binding.saveButton.performClick();
        // Save success is seen through the detail page's message widget under that id, and only
        // then is the server map read.
        until("the saved message", () -> PodcastsRun.message(detail.messageWidget, "PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID") != null);
        assertEquals(3.0, storedStars("201"), 0);
        until("the dialog closed", () -> PodcastsRun.find(detail.q(), PodcastVoteFragment.class) == null);

        // Opened again it shows the saved vote; cancel keeps it.
        PodcastVoteFragment again = openStars(detail);
        assertEquals(3, filled(again.binding.starsLayout));
        again.binding.voteButton5.performClick();
        // Star 5 is picked but cancel closes without sending, so the stored value stays 3.0.
        again.binding.cancelButton.performClick();
        until("the dialog closed", () -> PodcastsRun.find(detail.q(), PodcastVoteFragment.class) == null);
        assertEquals(3.0, storedStars("201"), 0);
    }

    @Test
    public void episodeVoteTogglesToNeutralAndSavesTheChoice() throws Exception {
        // The server keeps votes for the whole run: start from none (the favourites test upvotes 201/301).
        BackendServer.episodeVotes.clear();
        PodcastDetailFragment detail = signedInDetail();
        PodcastEpisodesFragment episodes = PodcastsRun.shown(detail.q(), PodcastEpisodesFragment.class);
        RecyclerView list = (RecyclerView) episodes.binding.listView;
        // Waits for the three episode rows before reading the first row's vote button.
        until("the episodes", () -> list.getChildCount() == 3);
        View voteButton = list.getChildAt(0).findViewById(R.id.voteButton);
        assertEquals(View.VISIBLE, voteButton.getVisibility());
        voteButton.performClick();
        EpisodeVoteFragment vote = PodcastsRun.shown(episodes.q(), EpisodeVoteFragment.class);
        until("the vote loaded", () -> "VIEW_STATE_NORMAL".equals(vote.viewModel.viewState.getValue()));
        // With the votes cleared, the dialog loads as neutral.
        assertEquals("neutral", vote.viewModel.vote.getValue());

        View up = (View) vote.binding.upvoteButton;
        View down = (View) vote.binding.downvoteButton;
        up.performClick();
        assertEquals("upvote", vote.viewModel.vote.getValue());
        // The same button twice returns to neutral. Then up followed by down ends at downvote,
        // because down replaces an upvote rather than clearing it.
        up.performClick();
        assertEquals("neutral", vote.viewModel.vote.getValue());
        up.performClick();
        down.performClick();
        assertEquals("downvote", vote.viewModel.vote.getValue());
        ((View) vote.binding.saveButton).performClick();

        until("the saved message", () -> PodcastsRun.message(episodes.messageWidget, "PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID") != null);
        MessageModel saved = PodcastsRun.message(episodes.messageWidget, "PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID");
        assertEquals("Vērtējums saglabāts", saved.getMessage());
        // Episode votes are keyed podcastId/episodeId, so "201/301" is the first episode of
        // podcast 201.
        assertEquals("downvote", BackendServer.episodeVotes.values().iterator().next().get("201/301"));
        until("the dialog closed", () -> PodcastsRun.find(episodes.q(), EpisodeVoteFragment.class) == null);
        // Once the dialog is dismissed its binding is released.
        assertNull(vote.binding);
    }
}
