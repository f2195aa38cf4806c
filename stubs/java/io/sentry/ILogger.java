// Stand-in for Sentry's diagnostic logger: writes to logcat under the tag "Sentry".
package io.sentry;

import android.util.Log;

public class ILogger {
    public void r(U0_2 level, String message, Throwable throwable) {
        Log.println(level.priority, "Sentry", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }

    public void h(U0_2 level, String message, Object... args) {
        Log.println(level.priority, "Sentry", args.length == 0 ? message : String.format(message, args));
    }
}
