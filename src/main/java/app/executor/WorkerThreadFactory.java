/*
 * Names each new thread with a counter from 0 upward, so the first is arch_disk_io_0; the atomic
 * counter keeps names unique under concurrent calls.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the executor's worker threads in the order they are made. */
public final class WorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("arch_disk_io_" + count.getAndIncrement());
        return thread;
    }
}
