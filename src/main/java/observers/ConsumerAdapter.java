/*
 * Routes each live data value to one fragment, chosen by kind. The target is cast to the fragment
 * type its kind expects, so a kind must always be paired with that fragment. Kinds other than 12
 * and 19 ignore the value.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.ui.fragments.navigation.NavigationFragment;
import com.quatanix.ehr.ui.fragments.online_radio_stations.OnlineRadioStationsFragment;

/**
 * Live data observers of the app's fragments, one role per kind. Kind 12: the bottom navigation
 * highlights the item of the dashboard page shown (slots 1 to 4; home and the "more" pages
 * highlight none). Kind 19: the home page's online station cards show the songs now playing
 * again when they are refreshed.
 */
public final class ConsumerAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void m(Object value) {
        switch (kind) {
            case 12: {
                NavigationFragment fragment = (NavigationFragment) target;
                // An update that comes after the view's bindings are cleared changes nothing, and
                // so does a null page.
                if (fragment.bindings == null || value == null) {
                    return;
                }
                // Each item is selected only when its slot equals the page. Page 3 selects the
                // third item alone; page 0 or 5 leaves all four unselected.
                int page = (Integer) value;
                // The icons and labels follow their item's selected state.
                ((View) fragment.bindings.firstItem).setSelected(page == 1);
                ((View) fragment.bindings.secondItem).setSelected(page == 2);
                ((View) fragment.bindings.thirdItem).setSelected(page == 3);
                ((View) fragment.bindings.fourthItem).setSelected(page == 4);
                return;
            }
            case 19:
                ((OnlineRadioStationsFragment) target).mediaListAdapter.c();
                return;
            default:
        }
    }
}
