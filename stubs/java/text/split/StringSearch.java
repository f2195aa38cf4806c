package text.split;

/**
 * Stand-in for the kotlin stdlib's string search functions (StringsKt) that DelimiterMatcher
 * calls.
 */
public final class StringSearch {

    /**
     * Index of the first occurrence of needle in input at or after start, or -1. mask is the
     * compiler's default-argument mask and changes nothing here.
     */
    public static int indexOf(CharSequence input, String needle, int start, boolean ignoreCase, int mask) {
        if (!ignoreCase && input instanceof String) {
            return ((String) input).indexOf(needle, start);
        }
        for (int index = Math.max(start, 0); index <= input.length() - needle.length(); index++) {
            if (regionMatchesChars(needle, input, index, needle.length(), ignoreCase)) {
                return index;
            }
        }
        return -1;
    }

    /** Whether the first length chars of prefix equal those of input from offset. */
    public static boolean regionMatches(String prefix, String input, int offset, int length, boolean ignoreCase) {
        return prefix.regionMatches(ignoreCase, 0, input, offset, length);
    }

    public static boolean regionMatchesChars(String prefix, CharSequence input, int offset, int length, boolean ignoreCase) {
        if (offset < 0 || length < 0 || length > prefix.length() || offset + length > input.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = prefix.charAt(i);
            char b = input.charAt(offset + i);
            if (a != b && !(ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)))) {
                return false;
            }
        }
        return true;
    }
}
