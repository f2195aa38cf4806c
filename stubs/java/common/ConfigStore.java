// Stand-in for the crash reporter's controller of cached reports (renamed common.ConfigStore): its
// worker, its report sender (which has nowhere to send and keeps the calls) and the signal that
// cached reports were handled.
package common;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ConfigStore {
    public static final class Worker {
        public final Executor executor = Runnable::run;
    }

    public static final class Sender {
        public int sends;

        public void sendReports(Executor executor, Object settings) {
            executor.execute(() -> sends++);
        }
    }

    public final Worker backgroundWorker = new Worker();
    public final Sender reportSender = new Sender();
    public final CompletableFuture<Object> reportsHandled = new CompletableFuture<>();

    public static void ensureReady(ConfigStore store) {
        if (store == null) {
            throw new IllegalStateException("Crash reporting is not set up");
        }
    }
}
