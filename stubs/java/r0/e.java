// Stand-in for the media3 DefaultAnalyticsCollector: a0 makes the event time and
// b0 sends an event to the analytics listeners.
package r0;

import android.os.SystemClock;

public final class e {
    public a_2 a0() {
        return new a_2(SystemClock.elapsedRealtime());
    }

    public void b0(a_2 eventTime, int eventFlag, Object event) {
        // The app registers no analytics listener, so the event reaches no one.
    }
}
