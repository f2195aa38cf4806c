// Stand-in for the end of a fragment view's exit animation: the container b ends the transition
// of view c, and the effect d is marked complete (d.d()).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class f_2 {
    /** A running special effect; d() completes it. */
    public static final class Effect {
        public boolean complete;

        public void d() {
            complete = true;
        }
    }

    public final ViewGroup b;
    public final View c;
    public final Effect d;

    public f_2(ViewGroup container, View view, Effect effect) {
        this.b = container;
        this.c = view;
        this.d = effect;
    }
}
