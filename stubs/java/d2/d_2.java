// Stand-in for the shrunk build's copy of the Kotlin string-concatenation helper: r(a, b) is a + b.
package d2;

public final class d_2 {
    public static String r(String first, String second) {
        return first + second;
    }
}
