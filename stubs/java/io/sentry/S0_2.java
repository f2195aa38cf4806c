// Stand-in for a class the shrunk build merged under a Sentry name; the dashboard uses its view
// binding role: v is the page pager, w_3 the root layout of activity_dashboard. The start screen
// uses its message bar role: t() is the bar's view, z() dismisses the bar (takes it off screen).
// Sentry's AppHelpers.logIntegrationName records integration names through s().g(name).
package io.sentry;

import android.view.View;
import android.view.ViewGroup;

public class S0_2 {
    /** The integration-name role (SdkVersion): s() is the shared instance, g adds a name. */
    public static final S0_2 shared = new S0_2();
    public final java.util.Set<String> integrations = new java.util.LinkedHashSet<>();

    public Object v;
    public Object w_3;
    public View view;

    public View t() {
        return view;
    }

    public void z() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static S0_2 s() {
        return shared;
    }

    public void g(String integration) {
        integrations.add(integration);
    }
}
