// Stand-in for the guava-like MoreExecutors.listeningDecorator: makes a plain ExecutorService a
// ListeningExecutor by passing every call on to it.
package N3;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Tasks from submit are plain FutureTasks here, whereas Guava's decorator returns ListenableFuture
 * instances that take listeners.
 */
public class ListeningExecutorWrapper extends AbstractExecutorService implements ListeningExecutor {
    public final ExecutorService delegate;

    public ListeningExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
