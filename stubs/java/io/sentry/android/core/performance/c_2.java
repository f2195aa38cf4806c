// Stand-in for Sentry's AppStartMetrics: the shared instance (c()) with the spans of the
// application's onCreate (b) and content providers' start (c); e() ends a span.
package io.sentry.android.core.performance;

import android.os.SystemClock;

public final class c_2 {
    public static final c_2 instance = new c_2();
    public final TimeSpan b = new TimeSpan();
    public final TimeSpan c = new TimeSpan();

    public static c_2 c() {
        return instance;
    }

    public static final class TimeSpan {
        public long startUptimeMillis = SystemClock.uptimeMillis();
        public long stopUptimeMillis;

        public void e() {
            stopUptimeMillis = SystemClock.uptimeMillis();
        }
    }
}
