package text;

/**
 * Stand-in for the kotlin compiler's string-concatenation helper (also called as
 * textutils.Strings and app.text.Strings): joins its values as text.
 */
public final class Strings {

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
