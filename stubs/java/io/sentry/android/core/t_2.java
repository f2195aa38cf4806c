// Stand-in for the static logcat helpers in one class: c and t write an
// error, s a warning, d an error with its exception, a a message at a Sentry level.
package io.sentry.android.core;

import android.util.Log;

public final class t_2 {
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }

    public static void s(String tag, String message) {
        Log.w(tag, message);
    }

    // Sentry's logger call: the level decides the log priority.
    public static void a(String tag, io.sentry.U0_2 level, String message, Throwable throwable) {
        Log.println(level == io.sentry.U0_2.ERROR ? Log.ERROR : Log.WARN, tag, message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }

    public static void t(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
