/*
 * Opens the podcast detail page in slot 3 through share links and checks how it loads. A podcast
 * link loads by id and fills in the name and the star rating. An episode link also queues and
 * plays that episode, unless the episode has no audio. An unknown id shows the load error both in
 * the page's message widget and in the embedded episode list's own widget. Two helpers are shared:
 * filledStars counts star images by the resource they came from, and controller waits for the
 * page's media controller future.
 */
package com.quatanix.ehr.podcasts;

import static com.quatanix.ehr.podcasts.PodcastsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.podcast.PodcastDetailFragment;
import app.podcast.ui.PodcastEpisodesFragment;
import session.MediaController;

/** The podcast detail opened by a share link, by id and with an episode to play. */
@RunWith(RobolectricTestRunner.class)
public class PodcastDetailTest {

    /**
     * Counts the children whose bitmap was created from ic_star, so any other drawable counts as
     * unfilled. Every child must be an ImageView holding a BitmapDrawable, or the casts throw.
     */
    static int filledStars(PodcastDetailFragment detail) {
        LinearLayout stars = (LinearLayout) detail.binding.ratingContainer;
        int filled = 0;
        for (int i = 0; i < stars.getChildCount(); i++) {
            BitmapDrawable star = (BitmapDrawable) ((ImageView) stars.getChildAt(i)).getDrawable();
            if (Shadows.shadowOf(star).getCreatedFromResId() == com.quatanix.ehr.R.drawable.ic_star) {
                filled++;
            }
        }
        return filled;
    }

    static MediaController controller(PodcastDetailFragment detail) throws Exception {
        // mediaController can still be null when the page appears, so null is checked before
        // isDone. get then returns without waiting.
        until("the controller", () -> detail.mediaController != null && detail.mediaController.isDone());
        return (MediaController) detail.mediaController.get();
    }

    @Test
    public void aPodcastLinkLoadsThePodcastById() throws Exception {
        DashboardActivity dashboard = PodcastsRun.link("https://www.radio.example/share/podcast?id=202");
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        // The link opens on tab 3, the same slot the detail page is looked up in.
        assertEquals(3, dashboard.getCurrentTab());
        assertEquals("202", detail.podcastId);
        until("the podcast", () -> detail.podcast != null);
        assertEquals("Mūzikas stāsti", ((TextView) detail.binding.nameText).getText().toString());
        assertEquals(5, filledStars(detail));
        assertEquals(View.VISIBLE, ((View) detail.binding.contentContainer).getVisibility());
        // Signed out: no vote button.
        assertEquals(View.GONE, ((View) detail.binding.voteButton).getVisibility());
    }

    @Test
    public void anEpisodeLinkPlaysTheEpisode() throws Exception {
        DashboardActivity dashboard = PodcastsRun.link("https://www.radio.example/share/podcast-episode?p=203&e=322");
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        MediaController controller = controller(detail);
        // Exactly one item is expected: an episode link queues only its own episode, not the rest
        // of the podcast.
        until("the episode playing", () -> controller.getMediaItemCount() == 1
                && "MODEL_TYPE_PODCAST_EPISODE_322".equals(controller.getCurrentMediaItem().mediaId) && controller.getPlayWhenReady());
        until("the podcast", () -> detail.podcast != null);
        assertEquals("Digitālā studija", ((TextView) detail.binding.nameText).getText().toString());
    }

    @Test
    public void anEpisodeWithoutAudioIsNotPlayed() throws Exception {
        DashboardActivity dashboard = PodcastsRun.link("https://www.radio.example/share/podcast-episode?p=203&e=323");
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        MediaController controller = controller(detail);
        until("the podcast", () -> detail.podcast != null);
        // The episode request has been answered by now (same queue, sent with the podcast's).
        PodcastsRun.until("quiet", () -> true);
        // Episode 323 is video only, so the view model holds no episode and nothing reaches the
        // controller.
        assertNull(detail.viewModel.episodeLiveData.getValue());
        assertEquals(0, controller.getMediaItemCount());
    }

    @Test
    public void anUnknownPodcastShowsTheLoadError() throws Exception {
        DashboardActivity dashboard = PodcastsRun.link("https://www.radio.example/share/podcast?id=999");
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        // The poll looks for this error id specifically, so other messages the widget may show do
        // not satisfy it.
        until("the error", () -> PodcastsRun.message(detail.messageWidget, "PODCAST_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID") != null);
        MessageModel error = PodcastsRun.message(detail.messageWidget, "PODCAST_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
        assertEquals("TYPE_ERROR", error.getType());
        assertNotNull(error.getMessage());
        assertNull(detail.podcast);
        // The progress bar is hidden after the failure, so the page does not stay in its loading
        // look.
        assertEquals(View.GONE, ((View) detail.binding.progressBar).getVisibility());
        // Share goes by the id the screen was opened with.
        ((View) detail.binding.shareButton).performClick();
        // A created popup window is taken as proof that the share menu opened.
        assertNotNull(detail.shareMenu.popupWindow);
        // The embedded episode list fails the same way and says so under its own id.
        PodcastEpisodesFragment episodes = PodcastsRun.shown(detail.q(), PodcastEpisodesFragment.class);
        until("the episodes error", () -> PodcastsRun.message(episodes.messageWidget, "PODCAST_EPISODES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID") != null);
        // No episodes reached the adapter after the failed request.
        assertEquals(0, episodes.episodesAdapter.getItemCount());
    }
}
