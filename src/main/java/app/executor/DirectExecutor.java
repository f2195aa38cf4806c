package app.executor;

import java.util.concurrent.Executor;

// Executor that runs a task on the current thread.
public final class DirectExecutor implements Executor {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
