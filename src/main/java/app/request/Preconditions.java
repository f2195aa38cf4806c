/*
 * Stateless static helpers; the three check methods accept any argument, null included, and return
 * without effect.
 */
package app.request;

/**
 * Small helpers. concat joins two strings, a null as "null". The other three stand where a list
 * element was cast to a type that the app does not have: they return, and the
 * caller's following "throw null" fails the way the cast would have.
 */
public final class Preconditions {

    /**
     * concat(null, "x") gives "nullx"; a null second argument is likewise appended as "null".
     */
    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    public static void checkListener(Object listener) {
    }

    public static void ensureType(Object item) {
    }

    public static void fail(Object item) {
    }
}
