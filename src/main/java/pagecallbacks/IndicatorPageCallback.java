/*
 * Keeps the slider's indicator dots in step with the pager. On each page selection, the child of
 * the indicators layout at the same position is selected and every other child is cleared.
 */
package pagecallbacks;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.quatanix.ehr.ui.fragments.podcasts_slider.PodcastsSliderFragment;

/**
 * Page callback of the podcasts slider (kind 0): marks the indicator of the selected page.
 */
public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final PodcastsSliderFragment fragment;

    public IndicatorPageCallback(int kind, PodcastsSliderFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // The binding is gone once the view is destroyed.
        if (fragment.binding == null) {
            return;
        }
        LinearLayout indicators = (LinearLayout) fragment.binding.indicators;
        // Dots are matched to pages by index, so the layout needs one child per page; a position
        // past the last child selects none.
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setSelected(i == position);
        }
    }
}
