// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class TriggerState {
    /** 1 means eligible for trigger registration; without the service it is not. */
    public long status;

    public void assertOnWorker() {
    }

    public long status() {
        return status;
    }
}
