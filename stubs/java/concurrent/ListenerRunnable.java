// Stand-in for the Play services Tasks API: the runnables its listeners post to their executors,
// in one class. kind 26 applies a continueWith continuation, 27 a continueWithTask one, for an
// ExecutorTaskForwarder. (ExecutorListener's kinds 28 and 29 are not run here: the code makes no
// ExecutorListener.)
package concurrent;

import app.tasks.Continuation;
import app.tasks.ExecutorTaskForwarder;
import app.tasks.OnCompleteListener;
import app.tasks.RuntimeExecutionException;
import app.tasks.Task;
import app.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Task task;
    public final boolean flag;

    public ListenerRunnable(int kind, OnCompleteListener target, Task task, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public void run() {
        ExecutorTaskForwarder forwarder = (ExecutorTaskForwarder) target;
        Continuation continuation = forwarder.listener;
        Object result;
        try {
            result = continuation.then(task);
        } catch (RuntimeExecutionException e) {
            // A failed task's getResult wraps the failure; downstream sees the original.
            forwarder.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (CancellationException e) {
            forwarder.onCanceled();
            return;
        } catch (Exception e) {
            forwarder.onFailure(e);
            return;
        }
        if (kind == 26) {
            forwarder.onSuccess(result);
            return;
        }
        if (result == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // continueWithTask: the outcome of the returned task settles the downstream one.
        Task next = (Task) result;
        next.addOnSuccessListener(TaskExecutors.direct, forwarder);
        next.addOnFailureListener(TaskExecutors.direct, forwarder);
        next.addOnCanceledListener(TaskExecutors.direct, forwarder);
    }
}
