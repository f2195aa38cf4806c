// Stand-in for the Kotlin intrinsics the shrunk build merged under this name: checks on values
// whose type the build removed (the caller throws right after), and string concatenation.
package app.request;

import java.util.Objects;

public final class Preconditions {
    public static void checkListener(Object listener) {
        Objects.requireNonNull(listener);
    }

    public static void ensureType(Object value) {
        Objects.requireNonNull(value);
    }

    public static void fail(Object value) {
        Objects.requireNonNull(value);
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
