/*
 * Keeps one page object per dashboard slot, six in all, and hands the pager the stored object for
 * each position. Pages are built by reflection from a class and optional arguments. Replacing a
 * slot swaps its list entry and reports the slot as changed, and the show calls then ask the
 * activity to select that tab.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.r_2;
import androidx.viewpager2.adapter.e;

import app.ehr.core.AuthSession;
import app.radio.OnlineRadioFragment;
import app.webview.WebViewFragment;

import com.quatanix.ehr.data.models.WebViewLinksModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import ehr.links.LinksFragment;

import player.ui.RadioFragment;

import podcasts.PodcastsFragment;

import java.util.ArrayList;

/**
 * The dashboard's six pages, one fragment per slot: 0 home, 1 FM radio, 2 online radio,
 * 3 podcasts, 4 tops, 5 the "more" pages (news, events, advisors, contacts, profile). A slot's
 * fragment is swapped for another page of that slot; the pager keeps every slot alive.
 */
public class DashboardPagerAdapter extends e {
    public final DashboardActivity activity;
    public final ArrayList fragments = new ArrayList();

    public DashboardPagerAdapter(DashboardActivity activity) {
        super(activity);
        this.activity = activity;
        // Read once here: the tops and news pages get null arguments when no links model is
        // cached, and later changes reach them only when their slot is replaced.
        WebViewLinksModel links = (WebViewLinksModel) AuthSession.getInstance().cachedRef;
        fragments.add(create(LinksFragment.class, null));
        fragments.add(create(RadioFragment.class, null));
        fragments.add(create(OnlineRadioFragment.class, null));
        fragments.add(create(PodcastsFragment.class, null));
        fragments.add(create(WebViewFragment.class, WebViewFragment.createArguments(links != null ? links.getTops() : null)));
        fragments.add(create(WebViewFragment.class, WebViewFragment.createArguments(links != null ? links.getNews() : null)));
    }

    /**
     * Needs an accessible no-argument constructor; any reflective failure, one thrown by the
     * constructor included, becomes an IllegalArgumentException naming the class.
     */
    public static r_2 create(Class cls, Bundle args) {
        try {
            r_2 fragment = (r_2) cls.getDeclaredConstructor().newInstance();
            if (args != null) {
                fragment.Y(args);
            }
            return fragment;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot create page " + cls.getName(), ex);
        }
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final r_2 createFragment(int position) {
        // Returns the stored object, not a new one, so the same instance comes back for a slot
        // until replaceFragment swaps it.
        return (r_2) fragments.get(position);
    }

    /**
     * Puts a page of class cls in the slot. With fresh false a page of that class already in the
     * slot stays as it is; with fresh true it is made again (a web page for another link, a
     * profile to reload).
     */
    public final void replaceFragment(int slot, Class cls, Bundle args, boolean fresh) {
        if (!fresh && cls.isInstance(fragments.get(slot))) {
            return;
        }
        fragments.set(slot, create(cls, args));
        observable.notifyItemChanged(slot);
    }

    /** Puts the page in the slot and shows the slot. */
    public final void showPage(int slot, Class cls, Bundle args, boolean fresh) {
        replaceFragment(slot, cls, args, fresh);
        showPage(slot);
    }

    public final void showFragment(int slot, Class cls, Bundle args, boolean fresh) {
        showPage(slot, cls, args, fresh);
    }

    public final void openFragment(int slot, Class cls, Bundle args, boolean fresh) {
        showPage(slot, cls, args, fresh);
    }

    /** Shows the slot with the page it holds. */
    public final void showPage(int slot) {
        activity.selectTab(slot);
    }

    public final void selectPage(int slot) {
        showPage(slot);
    }

    public final void s(int slot) {
        showPage(slot);
    }
}
