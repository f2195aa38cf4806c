// Stand-in for static helpers in one class: d checks a reference is not
// null, f clamps a value into a range, k wraps a file stream for Sentry's file I/O tracing.
package io.sentry.config;

import io.sentry.instrumentation.file.d_2;

import java.io.File;
import java.io.FileInputStream;

public final class a_2 {
    public static Object d(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int f(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static d_2 k(FileInputStream stream, File file) {
        return new d_2(stream, file);
    }
}
