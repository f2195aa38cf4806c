// Stand-in for Sentry's SentryPerformanceProvider: w the application, x the activity callbacks it
// registered there.
package io.sentry.android.core;

import android.app.Application;

public final class SentryPerformanceProvider {
    public Application w;
    public T_2 x;
}
