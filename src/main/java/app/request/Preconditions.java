package app.request;

import java.util.Objects;

/**
 * Checks the shrunk code runs before it gives up on an element it cannot handle (each caller
 * throws right after), and the string concatenation of its Kotlin parts.
 */
public final class Preconditions {

    public static void checkListener(Object listener) {
        Objects.requireNonNull(listener, "listener");
    }

    public static void ensureType(Object value) {
        Objects.requireNonNull(value, "value");
    }

    public static void fail(Object value) {
        Objects.requireNonNull(value, "value");
    }

    // Kotlin's string plus: a null part reads "null".
    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
