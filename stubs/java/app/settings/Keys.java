// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class Keys {
    public static final Flag BACKGROUND_SYNC = new Flag("measurement.background_sync", Boolean.FALSE);
    public static final Flag RECORD_BEFORE_RESET = new Flag("measurement.record_before_reset", Boolean.FALSE);
    public static final Flag STALE_WINDOW_MILLIS = new Flag("measurement.stale_window_millis", 0L);
}
