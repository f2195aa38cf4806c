// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class ConfigReader {
    public Environment environment;

    /** No remote configuration: a flag is on when its default is. */
    public boolean isEnabled(String app, Flag flag) {
        Object value = flag.get(null);
        return value instanceof Boolean ? (Boolean) value : value instanceof Long && (Long) value != 0L;
    }

    public boolean isRestricted() {
        return false;
    }
}
