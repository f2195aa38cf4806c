// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class Checkpoint {
    public long value;

    public void set(long value) {
        this.value = value;
    }

    public void set(boolean value) {
        this.value = value ? 1L : 0L;
    }

    public long get() {
        return value;
    }
}
