// Stand-in for media3's Log wrapper.
package app.platform;

import android.util.Log;

public final class PlatformLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
