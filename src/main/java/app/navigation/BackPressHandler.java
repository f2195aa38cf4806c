/*
 * Handles a back press in one of two modes, chosen by which constructor is used. For a dashboard
 * activity it looks at the visible pager page and either swaps that page's fragment, closes the
 * activity or falls back to the pager. For a fragment manager it passes the press to the manager.
 * The kind field picks the branch in handleBack, and host holds the object that branch casts, so
 * the constructors always set the two together.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.r_2;
import androidx.fragment.app.H_2;
import androidx.viewpager2.widget.ViewPager2;

import app.favourites.FavouritesFragment;
import app.functions.Supplier;
import app.home.HomeFragment;
import app.radio.OnlineRadioFragment;
import app.podcast.PodcastDetailFragment;
import profile.ProfileFragment;
import player.ui.RadioFragment;
import app.search.SearchFragment;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.my_profile_information.MyProfileInformationFragment;

import ehr.links.LinksFragment;

import podcasts.PodcastsFragment;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Holds the DashboardActivity when kind is 0 and the H_2 fragment manager when kind is 1.
     * handleBack casts it according to kind, so a mismatch throws ClassCastException.
     */
    public Object host;
    /**
     * 0 selects the dashboard branch, and any other value falls through to the default fragment
     * manager branch.
     */
    public int kind;
    public Supplier provider;

    public BackPressHandler(DashboardActivity dashboardActivity) {
        // activityBacked is true for the dashboard handler and false for the fragment manager
        // handler.
        this(true);
        this.kind = 0;
        this.host = dashboardActivity;
    }

    public BackPressHandler(H_2 fragmentManager) {
        this(false);
        this.kind = 1;
        this.host = fragmentManager;
    }

    public BackPressHandler(boolean activityBacked) {
        this.activityBacked = activityBacked;
        // A CopyOnWriteArrayList tolerates adding or removing callbacks while the list is being
        // iterated.
        this.callbacks = new CopyOnWriteArrayList();
    }

    // Kind 0 steps back through the dashboard tabs; kind 1 hands the back press to the fragment manager.
    public final void handleBack() {
        switch (this.kind) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) this.host;
                // The current pager index selects which fragment in the adapter's list is
                // examined.
                int currentItem = ((ViewPager2) dashboardActivity.binding.v).getCurrentItem();
                r_2 fragment = (r_2) dashboardActivity.pagerAdapter.fragments.get(currentItem);
                if (fragment instanceof HomeFragment) {
                    // Each recognised fragment type maps to a fixed adapter position and
                    // replacement class. For example, a visible SearchFragment puts
                    // OnlineRadioFragment at position 2, and any profile-related screen restores
                    // ProfileFragment at position 5.
                    dashboardActivity.pagerAdapter.replaceFragment(1, RadioFragment.class, null, false);
                    return;
                }
                if (fragment instanceof SearchFragment) {
                    dashboardActivity.pagerAdapter.replaceFragment(2, OnlineRadioFragment.class, null, false);
                    return;
                }
                if (fragment instanceof PodcastDetailFragment) {
                    dashboardActivity.pagerAdapter.replaceFragment(3, PodcastsFragment.class, null, false);
                    return;
                } else if ((fragment instanceof MyProfileInformationFragment) || (fragment instanceof FavouritesFragment) || (fragment instanceof ProfileFragment)) {
                    dashboardActivity.pagerAdapter.replaceFragment(5, ProfileFragment.class, null, false);
                    return;
                } else if (fragment instanceof LinksFragment) {
                    // LinksFragment is the only case that closes the activity instead of changing
                    // a page.
                    dashboardActivity.finish();
                    return;
                } else {
                    ((ViewPager2) dashboardActivity.binding.v).b(0, false);
                    return;
                }
            default:
                H_2 fragmentManager = (H_2) this.host;
                fragmentManager.x(true);
                // The choice depends on the activityBacked flag of the handler stored in the
                // manager's h field, not on this handler's own flag.
                if (fragmentManager.h.activityBacked) {
                    fragmentManager.M();
                    return;
                } else {
                    fragmentManager.g.b();
                    return;
                }
        }
    }
}
