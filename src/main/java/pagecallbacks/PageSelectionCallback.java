/*
 * Forwards each page selection of a pager to the live state of its target's view model. Every kind
 * takes the default branch, so the target must be a DashboardActivity whatever the kind.
 */
package pagecallbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

/**
 * Page callbacks of the app's pagers; kind 2 is the dashboard's, which publishes the selected
 * page to the NavigationViewModel.
 */
public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageSelectionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            default:
                DashboardActivity activity = (DashboardActivity) target;
                // The view model is made after this callback is registered but before the
                // adapter is set, so the first selection already reaches it.
                if (activity.viewModel != null) {
                    // Observers of the state receive the zero-based pager position unchanged.
                    activity.viewModel.state.h(position);
                }
        }
    }
}
