// Stand-in for the Play services Tasks API: the task (com.google.android.gms.tasks.Task together
// with its implementation, in one class). Listeners wait in listenerQueue and run on their
// executors once the task completes. (app/tasks/ExecutorListener does the same, but the code makes
// none.)
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class Task implements Runnable {
    public final Object lock = new Object();
    // Small runnables share this class too, built as Task(kind, target).
    // Kind 9: the library session's playback-resumption future finished; the app offers no
    // resumption, so there is nothing to restore.
    public final int kind;
    public final Object target;
    // OnCompleteListener entries, handed the task once it completes.
    public final ArrayDeque listenerQueue = new ArrayDeque();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public Task() {
        this(-1, null);
    }

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return queue(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return queue(task -> {
            if (!task.isSuccessful() && !task.canceled) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
    }

    public final Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return queue(task -> {
            if (task.canceled) {
                executor.execute(listener::onCanceled);
            }
        });
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return queue(task -> executor.execute(() -> listener.onComplete(task)));
    }

    // Without an executor the listener runs on the main thread.
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final void setResult(Object value) {
        if (!trySet(value, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        return trySet(value, null, false);
    }

    public final boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return trySet(null, e, false);
    }

    // A second cancel is ignored; cancelling a task that already has an outcome throws.
    public final void setCanceled() {
        synchronized (lock) {
            if (complete && canceled) {
                return;
            }
        }
        if (!trySet(null, null, true)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Hands the task to every queued listener once it is complete; listeners run outside the
     * lock, each on its own executor.
     */
    public final void flushIfComplete() {
        // Two threads may drain the queue at once here; the gms listener queue lets only one flush
        // run at a time, keeping listeners in order.
        while (true) {
            OnCompleteListener listener;
            synchronized (lock) {
                if (!complete || listenerQueue.isEmpty()) {
                    return;
                }
                listener = (OnCompleteListener) listenerQueue.poll();
            }
            listener.onComplete(this);
        }
    }

    private Task queue(OnCompleteListener listener) {
        synchronized (lock) {
            listenerQueue.add(listener);
        }
        flushIfComplete();
        return this;
    }

    private boolean trySet(Object value, Exception e, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
        }
        flushIfComplete();
        return true;
    }
}
