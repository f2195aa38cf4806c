/*
 * Robolectric tests for the home page's two sliders, driven through a dashboard that PodcastsRun
 * starts. Each test finds the slider fragment and waits with until for the slide bindings to
 * exist. It then clicks the previous, next, view-all and slide buttons and checks the current tab,
 * the button visibility and the fragment placed in a dashboard slot. Slide fragments bind their
 * views later than the adapter creates them, so slide() waits before any binding field is read.
 * Reading the binding earlier would hit null.
 */
package com.quatanix.ehr.podcasts;

import static com.quatanix.ehr.podcasts.PodcastsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.fragments.news_events_slider.NewsEventsSliderFragment;
import com.quatanix.ehr.ui.fragments.podcasts_slider.PodcastsSliderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapters.SlidePagerAdapter;
import app.newsevents.NewsEventsSlideFragment;
import app.podcast.PodcastDetailFragment;
import app.webview.WebViewFragment;
import podcastslide.PodcastSlideFragment;

/** The podcasts slider and the news/events slider of the home page. */
@RunWith(RobolectricTestRunner.class)
public class SlidersTest {

    /**
     * Takes the fragment at the adapter index and waits until its binding is set, so callers can
     * read views right away. An index of 3 or more on the three-slide list throws from get.
     */
    static NewsEventsSlideFragment slide(NewsEventsSliderFragment slider, int index) {
        NewsEventsSlideFragment slide = (NewsEventsSlideFragment) slider.adapter.items.get(index);
        until("slide " + index, () -> slide.binding != null);
        return slide;
    }

    @Test
    public void newsEventsSlidesPageWithinBothEndsAndOpenTheirPage() throws Exception {
        DashboardActivity dashboard = PodcastsRun.dashboard(new Intent());
        NewsEventsSliderFragment slider = PodcastsRun.shown(dashboard.x(), NewsEventsSliderFragment.class);
        assertEquals(3, slider.adapter.items.size());
        NewsEventsSlideFragment first = slide(slider, 0);
        assertEquals("Jauna rīta programma", first.binding.title.getText().toString());
        assertEquals(View.GONE, first.binding.previousButton.getVisibility());
        assertEquals(View.VISIBLE, first.binding.nextButton.getVisibility());

        // Previous on the first slide stays there; next moves on until the last, where it stops.
        first.binding.previousButton.performClick();
        // performClick runs the listener even on a GONE view, so tab 0 here shows the index is
        // held at the lower end, not just that the button is hidden.
        assertEquals(0, slider.getCurrentTab());
        first.binding.nextButton.performClick();
        assertEquals(1, slider.getCurrentTab());
        assertEquals("Pasākums", slide(slider, 1).binding.type.getText().toString());
        slide(slider, 1).binding.nextButton.performClick();
        NewsEventsSlideFragment last = slide(slider, 2);
        assertEquals(View.GONE, last.binding.nextButton.getVisibility());
        // The same holds at the upper end: with three items, next on index 2 leaves the tab at 2.
        last.binding.nextButton.performClick();
        assertEquals(2, slider.getCurrentTab());

        // A tap on the slide opens its page in slot 5, asking to close the web view on back.
        last.binding.container.performClick();
        // The tap places a WebViewFragment in dashboard slot 5. The close_webview_on_back=true
        // parameter is appended to the slide's link, as the next line checks.
        WebViewFragment page = PodcastsRun.page(dashboard, 5, WebViewFragment.class);
        assertEquals("https://api.radio.example/web/news?close_webview_on_back=true", page.url);
    }

    @Test
    public void podcastsSliderFollowsItsPagesAndOpensAPodcast() throws Exception {
        DashboardActivity dashboard = PodcastsRun.dashboard(new Intent());
        // The podcasts slider is looked up inside the fragment the dashboard's pager adapter
        // builds for position 0.
        PodcastsSliderFragment slider = PodcastsRun.shown(dashboard.pagerAdapter.createFragment(0).q(), PodcastsSliderFragment.class);
        ViewPager2 pager = (ViewPager2) slider.binding.viewPager;
        LinearLayout indicators = (LinearLayout) slider.binding.indicators;
        // The start chain's slider list: 201 and 203, one indicator each.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, indicators.getChildCount());
        assertEquals("Podkāsti", ((TextView) slider.binding.title).getText().toString());

        until("the first indicator", () -> indicators.getChildAt(0).isSelected());
        slider.selectTab(1);
        until("the second indicator", () -> indicators.getChildAt(1).isSelected());
        assertFalse(indicators.getChildAt(0).isSelected());
        assertEquals(1, slider.getCurrentTab());

        PodcastSlideFragment first = (PodcastSlideFragment) ((SlidePagerAdapter) pager.getAdapter()).items.get(0);
        PodcastSlideFragment second = (PodcastSlideFragment) ((SlidePagerAdapter) pager.getAdapter()).items.get(1);
        // Both slide views must exist before their containers are clicked or their name is read.
        until("the slides", () -> first.container != null && second.container != null);
        assertEquals("Digitālā studija", second.name.getText().toString());
        // A slide opens its podcast, also over another podcast's page.
        first.container.performClick();
        assertEquals("201", PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class).podcast.getId());
        // Clicking the second slide while podcast 201's page is shown replaces it in slot 3 with
        // 203.
        second.container.performClick();
        PodcastDetailFragment detail = PodcastsRun.page(dashboard, 3, PodcastDetailFragment.class);
        assertEquals("203", detail.podcast.getId());

        // View all selects the podcasts page.
        ((ButtonBase) slider.binding.viewAllButton).performClick();
        // View all switches the dashboard to tab 3, the index that also holds the podcast detail
        // page.
        until("the podcasts tab", () -> dashboard.getCurrentTab() == 3);
    }
}
