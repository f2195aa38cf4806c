/*
 * This stub only holds a queue, while kotlinx.coroutines' version also counts running workers
 * against a parallelism limit.
 */
package scheduling;

import coroutines.CoroutineDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for kotlinx.coroutines' LimitedDispatcher: keeps the blocks waiting for one of its
 * workers; a worker (TaskRunnable, kind 6) takes them with nextTask and runs them on dispatcher.
 */
public final class LimitedDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next waiting block, or null when none is left. */
    public Runnable nextTask() {
        return (Runnable) queue.poll();
    }
}
