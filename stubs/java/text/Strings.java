package text;

/**
 * Stand-in for the kotlin compiler's string-concatenation helper (also called as
 * textutils.Strings): joins three values as text.
 */
public final class Strings {

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
