package app.platform;

import android.util.Log;

/** Stand-in for media3's Log: info messages go to the platform log. */
public final class PlatformLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
