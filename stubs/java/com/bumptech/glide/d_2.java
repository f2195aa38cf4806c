package com.bumptech.glide;

/**
 * Stand-in for the kotlin stdlib's addSuppressed under a shrunk Glide name: records exception as
 * suppressed by cause.
 */
public final class d_2 {

    public static void a(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
