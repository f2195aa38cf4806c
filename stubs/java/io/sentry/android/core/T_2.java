// Stand-in for the activity callbacks of Sentry's SentryPerformanceProvider (y): the provider
// registers and unregisters them; they record nothing themselves.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class T_2 implements Application.ActivityLifecycleCallbacks {
    public final SentryPerformanceProvider y;

    public T_2(SentryPerformanceProvider provider) {
        this.y = provider;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
