// Stand-in for Sentry's AppLifecycleIntegration: a keeps the hub it is registered with.
package io.sentry.android.core;

import io.sentry.D_2;

public final class AppLifecycleIntegration {
    public D_2 hub;

    public void a(D_2 hub) {
        this.hub = hub;
    }
}
