/*
 * Robolectric tests of the favourites page, reached through the side menu, the profile page and
 * its favourites button. upvote() fills the BackendServer's vote maps for user 7, so the page's
 * first requests return ten songs and three episodes. The main test then pages, removes and
 * downvotes songs, opens a song's info dialog, and plays an episode through the page's media
 * controller. The second test clears the votes and checks the empty state.
 */
package com.quatanix.ehr.account;

import static com.quatanix.ehr.account.AccountRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;

import app.favourites.FavouritesFragment;
import adapters.FavouriteEpisodeViewHolder;
import adapters.SongViewHolder;
import app.song.SongDialogFragment;
import backend.BackendServer;
import profile.ProfileFragment;
import session.MediaController;

/** Favourite songs and episodes, reached from the profile page. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Ten ids, as many as the first page shows; the order they are put in decides the list order.
     */
    static final String[] SONGS = {"401", "402", "411", "412", "421", "422", "431", "441", "451", "461"};

    static FavouritesFragment open(DashboardActivity dashboard) {
        AccountRun.sideMenu(dashboard).binding.accountButton.performClick();
        AccountRun.page(dashboard, 5, ProfileFragment.class).favouritesButton.performClick();
        return AccountRun.page(dashboard, 5, FavouritesFragment.class);
    }

    /** The user's upvotes as the player's rating buttons would have left them. */
    static void upvote() {
        // LinkedHashMap keeps insertion order, so 461, put last, is the newest upvote and comes
        // first in the list.
        LinkedHashMap<String, String> songs = new LinkedHashMap<>();
        for (String id : SONGS) {
            songs.put(id, "upvote");
        }
        BackendServer.songVotes.put("7", songs);
        LinkedHashMap<String, String> episodes = new LinkedHashMap<>();
        // Insertion order sets recency here too, the last entry put being the newest.
        episodes.put("201/301", "upvote");
        episodes.put("203/323", "upvote");
        episodes.put("203/321", "upvote");
        BackendServer.episodeVotes.put("7", episodes);
    }

    @Test
    public void pagesRemovesDownvotesAndPlays() throws Exception {
        DashboardActivity dashboard = AccountRun.signedIn("");
        upvote();
        // The host's part of binding: the playback service runs, so the page's controller connects.
        Robolectric.buildService(MusicService.class).create();
        FavouritesFragment page = open(dashboard);
        // Both sizes are checked together, since the two lists load on their own requests.
        until("the first pages", () -> page.favouriteSongsAdapter.items.size() == 10
                && page.favouritePodcastAdapter.items.size() == 3);
        // Newest upvote first.
        assertEquals("461", ((SongModel) page.favouriteSongsAdapter.items.get(0)).getId());
        // Its row: the song's name on the title line, the artist under it.
        View row = ((RecyclerView) page.binding.songsList).getChildAt(0);
        assertEquals("Saksofons", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Trīs džeza draugi", ((TextView) row.findViewById(R.id.description_text)).getText().toString());

        // The songs' second page is empty: paging ends and the button goes.
        ButtonBase more = (ButtonBase) page.binding.songsButton;
        // The more button shows after a full first page. Its click asks for the second page, which
        // is empty here.
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        until("the last page", () -> "FAVOURITE_SONGS_STATE_NO_NEW_RESULTS".equals(page.viewModel.songsStateLiveData.d()));
        // The empty page leaves the ten items in place and hides the button.
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(10, page.favouriteSongsAdapter.items.size());

        RecyclerView songs = (RecyclerView) page.binding.songsList;
        ((SongViewHolder) songs.holders.get(0)).binding.neutralButton.performClick();
        assertEquals(9, page.favouriteSongsAdapter.items.size());
        until("the removal saved", () -> !BackendServer.songVotes.get("7").containsKey("461"));
        ((SongViewHolder) songs.holders.get(0)).binding.downvoteButton.performClick();
        until("the downvote saved", () -> "downvote".equals(BackendServer.songVotes.get("7").get("451")));
        assertEquals(8, page.favouriteSongsAdapter.items.size());

        ((SongViewHolder) songs.holders.get(0)).binding.infoButton.performClick();
        SongDialogFragment info = AccountRun.shown(dashboard, SongDialogFragment.class);
        assertEquals("441", info.songId);

        RecyclerView episodes = (RecyclerView) page.binding.episodesList;
        // Waiting for the future to be done lets get() below return without blocking.
        until("the player's controller", () -> page.controllerFuture.isDone());
        // The middle episode has only a video: the queue holds the two others.
        ((View) ((FavouriteEpisodeViewHolder) episodes.holders.get(2)).binding.audioLayout).performClick();
        MediaController controller = (MediaController) page.controllerFuture.get();
        until("the episode playing", controller::getPlayWhenReady);
        // The clicked third row is the second queue item, index 1, because the middle episode was
        // left out.
        assertEquals(2, controller.getMediaItemCount());
        assertEquals(1, controller.getCurrentMediaItemIndex());

        // The newest favourite episode has a video; its marker opens it outside the app.
        ((View) ((FavouriteEpisodeViewHolder) episodes.holders.get(0)).binding.videoIcon).performClick();
        // The video opens through a view intent, taken from the dashboard's started activities.
        Intent video = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
    }

    @Test
    public void noFavouritesShowsTheDescription() throws Exception {
        DashboardActivity dashboard = AccountRun.signedIn("");
        // Removing user 7's votes after sign-in but before the page opens makes both first
        // requests come back empty.
        BackendServer.songVotes.remove("7");
        BackendServer.episodeVotes.remove("7");
        FavouritesFragment page = open(dashboard);
        until("the empty pages", () -> "FAVOURITE_SONGS_STATE_NO_RESULTS".equals(page.viewModel.songsStateLiveData.d())
                && "FAVOURITE_PODCAST_EPISODES_STATE_NO_RESULTS".equals(page.viewModel.episodesStateLiveData.d()));
        // The empty state shows the songs' description and no more button.
        assertEquals(View.VISIBLE, ((View) page.binding.songsDescription).getVisibility());
        assertFalse(((View) page.binding.songsButton).getVisibility() == View.VISIBLE);
        assertTrue(page.favouriteSongsAdapter.items.isEmpty());
    }
}
