// Stand-in for the Play services Tasks API: TaskExecutors, the main-thread executor and the
// direct one that forwards a continuation's task on whichever thread completes it.
package app.tasks;

import app.concurrent.MainThreadExecutor;
import app.executor.DirectExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
    public static final DirectExecutor direct = DirectExecutor.INSTANCE;
}
