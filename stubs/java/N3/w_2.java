// Stand-in for the guava-like AbstractFuture: completes once with a value, a
// failure or a cancellation, then runs every listener on its executor.
package N3;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.ErrorResult;

/**
 * addListener checks nothing for null: a null executor only fails inside execute, where the
 * exception is caught and logged, while Guava's addListener throws at once.
 */
public class w_2<V> implements t_2<V> {
    /**
     * The outcome once done: the value, an ErrorResult for a failure, or a Cancellation. Callers
     * test it for ErrorResult before calling get().
     */
    public volatile Object value;

    /** The same outcome under the other name some callers read. */
    public volatile Object result;

    // done is separate from value because a future may complete with null.
    private boolean done;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    static final class Cancellation {
        final boolean interrupted;

        Cancellation(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    protected boolean set(V result) {
        return complete(result);
    }

    protected boolean setException(Throwable throwable) {
        return complete(new ErrorResult(throwable));
    }

    private boolean complete(Object outcome) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            value = outcome;
            result = outcome;
            done = true;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    // The short name of addListener that some callers use.
    public final void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // A rejecting executor must not stop the other listeners.
            android.util.Log.e("AbstractFuture", "listener failed", e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is only recorded in the Cancellation; Guava's cancel also calls
        // interruptTask when it is true and runs afterDone on completion, hooks this stub does not
        // have.
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public synchronized boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        Object outcome = value;
        if (outcome instanceof ErrorResult) {
            throw new ExecutionException(((ErrorResult) outcome).exception);
        }
        if (outcome instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        return (V) outcome;
    }
}
