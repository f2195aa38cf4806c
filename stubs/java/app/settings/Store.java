// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class Store {
    public final AppCore core;
    public final Object host;
    public boolean initialized;

    public Store(AppCore core) {
        this.core = core;
        this.host = core.engine;
    }

    public void assertInitialized() {
    }

    public void assertOnWorker() {
    }

    /** No database is kept: there is nothing the service would store. */
    public android.database.sqlite.SQLiteDatabase database() {
        return null;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isDatabaseAvailable() {
        return false;
    }

    public DiagnosticsLogger logger() {
        return core.logger;
    }

    public void prune() {
    }
}
