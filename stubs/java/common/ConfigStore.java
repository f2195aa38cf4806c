// Stand-in for Crashlytics' controller: the reports
// kept on disk are sent (this host sends nothing: the sender keeps them) once the store is ready,
// on its background worker, and reportsHandled tells when that is done.
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConfigStore {
    public final ReportSender reportSender = new ReportSender();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final Completion reportsHandled = new Completion();
    public boolean ready;

    public static void ensureReady(ConfigStore store) {
        store.ready = true;
    }

    public static final class ReportSender {
        public final List<Object> kept = new ArrayList<>();

        public void sendReports(Executor executor, Object settings) {
            kept.add(settings);
        }
    }

    public static final class BackgroundWorker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }

    public static final class Completion {
        public boolean done;
        public Object value;

        public synchronized void complete(Object value) {
            this.value = value;
            done = true;
        }
    }
}
