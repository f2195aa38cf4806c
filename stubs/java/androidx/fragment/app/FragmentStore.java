// Stand-in for androidx.fragment.app.FragmentStore: the fragments added to one manager (its c).
// S() is getFragments(); findFragment(who) finds one by its unique id.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    public final ArrayList<r_2> added = new ArrayList<>();

    public List<r_2> S() {
        return new ArrayList<>(added);
    }

    public r_2 findFragment(String who) {
        for (r_2 fragment : added) {
            if (fragment.who.equals(who)) {
                return fragment;
            }
            if (fragment.children != null) {
                r_2 child = fragment.children.c.findFragment(who);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
