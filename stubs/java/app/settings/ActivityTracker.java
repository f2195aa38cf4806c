// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class ActivityTracker {
    public Object host;
    public boolean inBackground;
    public app.dispatch.SessionTimer sessionTimer = new app.dispatch.SessionTimer();
    public final DiagnosticsLogger logger = new DiagnosticsLogger();
    public final Holder prefs = new Holder();
    public final ServiceImpl service = new ServiceImpl();

    public void assertOnWorker() {
    }

    public DiagnosticsLogger logger() {
        return logger;
    }

    public Holder prefs() {
        return prefs;
    }

    public ServiceImpl serviceImpl() {
        return service;
    }
}
