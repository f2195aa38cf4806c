/*
 * Runs a continuation on an executor when a task completes and settles a second task with the
 * result. onComplete posts a runnable carrying this forwarder and the finished task, choosing the
 * runnable's code from kind, where 0 differs from every other value. The success, failure and
 * cancel callbacks pass their outcome straight to taskCompletionSource.
 */
package app.tasks;

import concurrent.ListenerRunnable;

import java.util.concurrent.Executor;

public final class ExecutorTaskForwarder implements OnCompleteListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Executor executor;
    public final Continuation listener;
    public final Task taskCompletionSource;

    public ExecutorTaskForwarder(Executor executor, Continuation listener, Task taskCompletionSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // kind selects which runnable applies the continuation on the executor
        switch (kind) {
            case 0: {
                ListenerRunnable runnable = new ListenerRunnable(26, this, task, false);
                executor.execute(runnable);
                return;
            }
            default: {
                ListenerRunnable runnable = new ListenerRunnable(27, this, task, false);
                executor.execute(runnable);
                return;
            }
        }
    }

    /**
     * Each callback settles taskCompletionSource directly on whatever thread calls it, with no
     * executor hop.
     */
    @Override
    public void onCanceled() {
        taskCompletionSource.setCanceled();
    }

    @Override
    public void onSuccess(Object object) {
        taskCompletionSource.setResult(object);
    }

    @Override
    public void onFailure(Exception exception) {
        taskCompletionSource.setException(exception);
    }
}
