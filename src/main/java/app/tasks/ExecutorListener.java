/*
 * Adapts one listener so that it runs on a chosen executor when a task completes. The constructor
 * used fixes kind, and in onComplete kind decides which outcomes pass and which runnable is
 * posted. Kinds 0 to 3 wrap cancel, complete, failure and success listeners, check under lock that
 * a target is present, and only then post a runnable. Kind 4 stores a success continuation in the
 * lock field and a Task in target. TaskRunnable kind 1 runs that continuation, then settles the
 * Task through this object's onSuccess, onFailure or onCanceled.
 */
package app.tasks;

import app.dispatch.SwitchRunnable;

import concurrent.ListenerRunnable;

import java.util.concurrent.Executor;

public final class ExecutorListener implements OnCompleteListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Set by the constructors only: 0 cancel, 1 complete, 2 failure, 3 success, 4 continuation,
     * which takes the default branch of onComplete.
     */
    public final int kind;
    /**
     * Monitor for reads of target in kinds 0 to 3; for kind 4 it holds the SuccessContinuation,
     * which TaskRunnable casts back out.
     */
    public final Object lock;
    public final Executor executor;

    /**
     * The wrapped listener for kinds 0 to 3, or the Task to settle for kind 4; being final, it is
     * null only if a constructor was given null.
     */
    public final Object target;

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                if (task.canceled) {
                    synchronized (lock) {
                        // If there's no callback to accept a cancellation, skip executing the runnable
                        if (target == null) {
                            return;
                        }
                    }
                    // Unlike the other kinds, this runnable is built without the task, since a
                    // cancellation carries no value to deliver.
                    executor.execute(new SwitchRunnable(27, this));
                }
                return;
            case 1:
                synchronized (lock) {
                    // If there's no callback to accept the completion, skip executing the runnable
                    if (target == null) {
                        return;
                    }
                }
                // Execute the runnable on the given executor
                executor.execute(new ListenerRunnable(28, this, task, false));
                return;
            case 2:
                // Only failed tasks reach the failure callback
                if (!task.isSuccessful() && !task.canceled) {
                    synchronized (lock) {
                        // If there's no callback to accept a failure, skip executing the runnable
                        if (target == null) {
                            return;
                        }
                    }
                    executor.execute(new ListenerRunnable(29, this, task, false));
                }
                return;
            case 3:
                // Only successful tasks post work; TaskRunnable kind 0 then re-reads the listener
                // under lock and passes it the task's result.
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        // If there's no callback to accept a successful result, skip executing it.
                        if (target == null) {
                            return;
                        }
                    }
                    executor.execute(new TaskRunnable(this, 0, task));
                }
                return;
            default:
                // The continuation is posted whatever the source's outcome; TaskRunnable kind 1
                // reads the result and routes any exception from that read or from the
                // continuation to onFailure or onCanceled.
                TaskRunnable result = new TaskRunnable(this, 1, task);
                executor.execute(result);
                return;
        }
    }

    /**
     * These three callbacks assume kind 4, where target is a Task; TaskRunnable kind 1 and the
     * task the continuation returns report through them.
     */
    @Override
    public void onCanceled() {
        ((Task) target).setCanceled();
    }

    @Override
    public void onSuccess(Object object) {
        ((Task) target).setResult(object);
    }

    @Override
    public void onFailure(Exception exception) {
        ((Task) target).setException(exception);
    }

    public ExecutorListener(Executor executor, OnCanceledListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ExecutorListener(Executor executor, OnCompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ExecutorListener(Executor executor, OnFailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ExecutorListener(Executor executor, OnSuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ExecutorListener(Executor executor, SuccessContinuation continuation, Task task) {
        this.kind = 4;
        this.executor = executor;
        // For this kind no fresh monitor is created; the continuation takes the lock field's
        // place.
        this.lock = continuation;
        this.target = task;
    }
}
