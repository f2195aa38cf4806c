/*
 * Opens a podcast's episode list through a share link and checks each row's buttons, what tapping
 * play puts in the media controller, the full player's share link, and the video button's outside
 * link. episodesOf goes from the link to the detail page in slot 3 and to the episode list
 * embedded in it. It waits until the adapter has items and the RecyclerView has laid out a child
 * for each one, so row can index children directly. Podcast 203 has three episodes with different
 * media.
 */
package com.quatanix.ehr.podcasts;

import static com.quatanix.ehr.podcasts.PodcastsRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.mini_player.MiniPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ehr.core.ShareHelper;
import app.podcast.PodcastDetailFragment;
import app.podcast.ui.PodcastEpisodesFragment;
import player.PlayerFragment;
import session.MediaController;

/** The episode list of a podcast, with play (audio) and video, and a playing episode's share link. */
@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {

    static PodcastEpisodesFragment episodesOf(String podcastId) throws Exception {
        DashboardActivity dashboard = PodcastsRun.link("https://www.radio.example/share/podcast?id=" + podcastId);
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        PodcastEpisodesFragment episodes = PodcastsRun.shown(detail.q(), PodcastEpisodesFragment.class);
        // Both counts must match because row reads laid-out children. A child index lines up with
        // an adapter position only while every item is on screen.
        until("the episodes", () -> episodes.episodesAdapter.getItemCount() > 0
                && ((RecyclerView) episodes.binding.listView).getChildCount() == episodes.episodesAdapter.getItemCount());
        return episodes;
    }

    static View row(PodcastEpisodesFragment episodes, int index) {
        return ((RecyclerView) episodes.binding.listView).getChildAt(index);
    }

    @Test
    public void playQueuesOnlyPlayableEpisodesFromTheTappedOne() throws Exception {
        PodcastEpisodesFragment episodes = episodesOf("203");
        // 321 audio and video, 322 audio, 323 video only.
        assertEquals(3, episodes.episodesAdapter.getItemCount());
        assertEquals("Viedtālruņi", ((TextView) row(episodes, 1).findViewById(R.id.title)).getText().toString());
        // The buttons follow each episode's media: the first has video, the third has no audio,
        // and no row shows a vote button.
        assertEquals(View.VISIBLE, row(episodes, 0).findViewById(R.id.videoButton).getVisibility());
        assertEquals(View.GONE, row(episodes, 2).findViewById(R.id.audioButton).getVisibility());
        assertEquals(View.GONE, row(episodes, 0).findViewById(R.id.voteButton).getVisibility());

        // The controller future must be done before get is called, so that get returns at once
        // instead of blocking the test thread.
        until("the controller", () -> episodes.controllerFuture.isDone());
        MediaController controller = (MediaController) episodes.controllerFuture.get();
        // Tapping play on the second row queues only the playable episodes. Episode 323 has no
        // audio and is left out, so 322 plays at index 1, behind 321.
        row(episodes, 1).findViewById(R.id.audioButton).performClick();
        until("the queue", () -> controller.getMediaItemCount() == 2 && controller.getPlayWhenReady());
        assertEquals("MODEL_TYPE_PODCAST_EPISODE_321", controller.getMediaItemAt(0).mediaId);
        assertEquals("MODEL_TYPE_PODCAST_EPISODE_322", controller.getMediaItemAt(1).mediaId);
        assertEquals(1, controller.getCurrentMediaItemIndex());

        // The full player's share link names the playing episode and its podcast.
        DashboardActivity dashboard = (DashboardActivity) episodes.T();
        MiniPlayerFragment mini = PodcastsRun.find(dashboard.x(), MiniPlayerFragment.class);
        // Clicking the mini player's container opens the full player, which is then looked up the
        // same way.
        mini.binding.clickableContainer.performClick();
        until("the player", () -> PodcastsRun.find(dashboard.x(), PlayerFragment.class) != null);
        PlayerFragment full = PodcastsRun.find(dashboard.x(), PlayerFragment.class);
        // The link carries the podcast id as p and the current item's episode id as e: 203 and 322
        // here.
        assertEquals("https://www.radio.example/share/podcast-episode?p=203&e=322",
                ShareHelper.getShareUrl(full.sharePopupController, controller.getCurrentMediaItem()));
    }

    @Test
    public void videoOpensTheEpisodesVideoLink() throws Exception {
        PodcastEpisodesFragment episodes = episodesOf("203");
        // Row 2 is episode 323, the video-only one. Its video button starts an outside VIEW intent
        // rather than touching the queue.
        row(episodes, 2).findViewById(R.id.videoButton).performClick();
        Intent view = shadowOf(episodes.T()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://api.radio.example/web/video-episode-323", view.getDataString());
    }
}
