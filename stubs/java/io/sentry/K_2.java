// Stand-in for Sentry's executor service; i closes it, waiting up to the given time for queued
// work.
package io.sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class K_2 {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void i(long timeoutMillis) {
        executor.shutdown();
        try {
            // Work still running after the wait goes on; Sentry's executor service calls
            // shutdownNow once the time runs out or the wait is interrupted.
            executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
