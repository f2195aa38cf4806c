// Stand-in for Google Play services' Preconditions / Objects helpers as the sign-in code calls
// them.
package common;

import java.util.Objects;

public final class ContextChecker {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
