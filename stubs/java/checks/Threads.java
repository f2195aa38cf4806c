// Stand-in for Sentry's main-thread check (MainThreadChecker / Objects assertion).
package checks;

import android.os.Looper;

public final class Threads {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
