// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class DiagnosticsLogger {
    /** One level of the service's log; the messages go to logcat. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            android.util.Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }

    public final Channel verbose = new Channel(android.util.Log.VERBOSE);
    public final Channel debug = new Channel(android.util.Log.DEBUG);
    public final Channel info = new Channel(android.util.Log.INFO);
    public final Channel warnings = new Channel(android.util.Log.WARN);
    public final Channel error = new Channel(android.util.Log.ERROR);
}
