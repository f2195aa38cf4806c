// Stand-in for the guava-like scheduled listening decorator: the listening wrapper of a
// ScheduledExecutorService, which keeps the scheduled service for later scheduling.
package N3;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Unlike Guava's, it offers no schedule methods itself.
 */
public final class ScheduledListeningExecutor extends ListeningExecutorWrapper {
    public final ScheduledExecutorService scheduled;

    public ScheduledListeningExecutor(ScheduledExecutorService scheduled) {
        super(scheduled);
        this.scheduled = scheduled;
    }
}
