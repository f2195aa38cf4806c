// Stand-in for the gms Preconditions.checkMainThread: fails when called
// off the main thread.
package checks;

import android.os.Looper;

public final class Threads {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main application thread");
        }
    }
}
