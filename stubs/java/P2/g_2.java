// Stand-in for Google's datatransport Logging: w makes its logcat tag.
package P2;

public final class g_2 {
    public static String w(String tag) {
        return "TRuntime." + tag;
    }
}
