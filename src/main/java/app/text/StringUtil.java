/*
 * Stateless helpers; concat(5, null) gives "null5", since string concatenation writes null as
 * "null".
 */
package app.text;

/** String helpers of the app. */
public final class StringUtil {
    /** The text first, then the number: concat(5, "value ") is "value 5". */
    public static String concat(int value, String text) {
        return text + value;
    }
}
