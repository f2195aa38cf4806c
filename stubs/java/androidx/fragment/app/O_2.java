// Stand-in for androidx.fragment.app.FragmentTransition's view-visibility helper: a(visibility,
// views) sets the visibility of each view in the list.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class O_2 {
    private O_2() {
    }

    public static void a(int visibility, ArrayList views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
