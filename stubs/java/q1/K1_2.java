// Stand-in for the media3 SessionResult: the result code of a custom command, 0
// for success.
package q1;

import android.os.SystemClock;

public final class K1_2 {
    public static final int RESULT_ERROR_PERMISSION_DENIED = -4;
    public static final int RESULT_ERROR_SESSION_DISCONNECTED = -100;

    public final int resultCode;
    public final long completionTimeMs;

    public K1_2(int resultCode) {
        this.resultCode = resultCode;
        this.completionTimeMs = SystemClock.elapsedRealtime();
    }
}
