package app.executor;

import java.util.concurrent.Executors;

public final class ExecutorHolder extends a.a_2 {

    public static volatile ExecutorHolder instance;

    /** A lock object in mode {@code 1}; otherwise the mode {@code 1} holder this one delegates to. */
    public final Object lock;

    /**
     * Constructs a new instance of {@link ExecutorHolder}.
     *
     * @param mode {@code 1} for a holder with its own lock, any other value for one wrapping such a holder
     */
    public ExecutorHolder(final int mode) {
        super();
        switch (mode) {
            case 1:
                lock = new Object();
                // the pool is created but not kept
                Executors.newFixedThreadPool(4, new WorkerThreadFactory());
                return;
            default:
                // Any mode other than 1 wraps a new mode-1 holder, not the shared instance.
                lock = new ExecutorHolder(1);
        }
    }

    /**
     * Returns an {@link ExecutorHolder} instance.
     *
     * @return the {@code instance}
     */
    public static ExecutorHolder getInstance() {
        // The volatile read lets callers skip the lock once the instance exists.
        return instance != null ? instance : makeInstance0();
    }

    /**
     * Makes an {@link ExecutorHolder} instance via Double-Checked Locking if none exists yet.
     *
     * @return the {@code instance}
     */
    private static ExecutorHolder makeInstance0() {
        synchronized (ExecutorHolder.class) {
            if (instance == null) {
                // The shared instance always uses mode 0, so its lock is itself an ExecutorHolder
                // built in mode 1.
                instance = new ExecutorHolder(0);
            }
        }
        return instance;
    }
}
