// Stand-in for a class with several roles under a Sentry name; the dashboard uses its view
// binding role: v is the page pager, w_3 the root layout of activity_dashboard. The start screen
// uses its message bar role: t() is the bar's view, z() dismisses the bar (takes it off screen).
// s() is Sentry's integration list (g adds a name).
package io.sentry;

import android.view.View;
import android.view.ViewGroup;

public class S0_2 {
    public Object v;
    public Object w_3;
    public View view;
    // The integrations role: the names of the integrations in use.
    public static S0_2 integrations;
    public final java.util.Set<String> names = new java.util.concurrent.CopyOnWriteArraySet<>();

    public static synchronized S0_2 s() {
        if (integrations == null) {
            integrations = new S0_2();
        }
        return integrations;
    }

    public void g(String name) {
        names.add(name);
    }

    public View t() {
        return view;
    }

    public void z() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
