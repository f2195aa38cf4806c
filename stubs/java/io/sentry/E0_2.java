// Stand-in for Sentry's static entry point: b() answers the current hub, created with default
// Android options on first use; f() reports that the screen is fully displayed.
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

public final class E0_2 {
    public static w_2 hub;

    public static synchronized w_2 b() {
        // Sentry's current hub is a no-op hub until init runs; this stub makes a working hub with
        // default Android options on first use.
        if (hub == null) {
            hub = new w_2(new SentryAndroidOptions());
        }
        return hub;
    }

    public static void f() {
        b().fullyDisplayed = true;
    }
}
