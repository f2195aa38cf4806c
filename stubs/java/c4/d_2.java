// Stand-in for Crashlytics' key sanitizer: a trims a value and cuts it to the given length.
package c4;

public final class d_2 {
    public static String a(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
