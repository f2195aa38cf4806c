// Stand-in for the media3 Log: logs an error with its cause.
package common;

import android.util.Log;

public final class Logs {
    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
