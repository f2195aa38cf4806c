/*
 * Opens the podcasts tab from the bottom navigation's third item and checks its category chips,
 * its top slider, and what opening a card does. The all chip is selected first, and its three
 * podcasts come from the server. The popular chip swaps in the two cached ones and moves the
 * selected indicator. Tapping the first card replaces the page in slot 3 with that podcast's
 * detail page, already bound.
 */
package com.quatanix.ehr.podcasts;

import static com.quatanix.ehr.podcasts.PodcastsRun.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.podcasts_slider.PodcastsSliderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.podcast.PodcastDetailFragment;
import podcasts.PodcastsFragment;

/** The podcasts tab with its all/popular chips and top slider, reached from the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class PodcastsPageTest {

    static PodcastsFragment open(DashboardActivity dashboard) {
        // The third item leads to slot 3, which is where the page is then looked for.
        dashboard.findViewById(R.id.third_item).performClick();
        return PodcastsRun.page(dashboard, 3, PodcastsFragment.class);
    }

    static String name(PodcastsFragment page, int row) {
        RecyclerView list = (RecyclerView) page.binding.podcastsList;
        // The title is read from a laid-out child, so the row must already be on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void allThenPopularThenOpenACard() throws Exception {
        DashboardActivity dashboard = PodcastsRun.dashboard(new Intent());
        PodcastsFragment page = open(dashboard);
        // "All" is chosen first and loads every podcast from the server.
        until("all podcasts", () -> page.podcastAdapter.items.size() == 3);
        assertEquals("ID_ALL_PODCASTS", page.viewModel.selectedCategoryLiveData.getValue().getId());
        assertEquals(View.GONE, ((View) page.binding.progressBar).getVisibility());
        assertEquals("Rīta kafija", name(page, 0));
        // Its slider is in top mode: the top title, no view-all.
        PodcastsSliderFragment slider = PodcastsRun.shown(page.q(), PodcastsSliderFragment.class);
        assertEquals("Topa podkāsti", ((TextView) slider.binding.title).getText().toString());
        assertEquals(View.GONE, ((View) slider.binding.viewAllButton).getVisibility());

        // "Popular" comes from the list the start chain cached: 202 then 201.
        RecyclerView chips = (RecyclerView) page.binding.categoriesList;
        // Child 1 is the popular chip, next to all at child 0.
        chips.getChildAt(1).findViewById(R.id.category_button).performClick();
        until("popular podcasts", () -> page.podcastAdapter.items.size() == 2);
        // The order follows the cached list, so 202 comes first.
        assertEquals("Mūzikas stāsti", ((PodcastModel) page.podcastAdapter.items.get(0)).getName());
        assertEquals(View.VISIBLE, chips.getChildAt(1).findViewById(R.id.selected_indicator).getVisibility());
        assertEquals(View.GONE, chips.getChildAt(0).findViewById(R.id.selected_indicator).getVisibility());

        // A card opens the podcast's detail page in the same slot, bound from the model at once.
        ((RecyclerView) page.binding.podcastsList).getChildAt(0).findViewById(R.id.card_layout).performClick();
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        assertEquals("Mūzikas stāsti", ((TextView) detail.binding.nameText).getText().toString());
        // The id confirms the detail page was given the tapped card's model.
        assertEquals("202", detail.podcast.getId());
    }
}
