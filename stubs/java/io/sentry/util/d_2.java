// Stand-in for Sentry's Platform: a tells whether this runs on an Android VM.
package io.sentry.util;

public final class d_2 {
    public static final boolean a = "The Android Project".equals(System.getProperty("java.vendor"));
}
