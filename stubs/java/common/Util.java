// Stand-in for the media3 util helpers that the session stub calls under this name: a null check
// and a warning log.
package common;

import android.util.Log;

public final class Util {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
