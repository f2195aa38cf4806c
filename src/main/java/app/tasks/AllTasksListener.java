/*
 * Combines the outcomes of a fixed number of tasks into one completion source. Each success,
 * failure or cancellation callback takes the shared lock, bumps its own counter and then checks
 * whether every task has reported. When the counts add up to the total, the source fails if any
 * failure arrived; otherwise it is cancelled if any cancellation arrived; otherwise it completes
 * with a null result.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public int cancelledCount;
    public Exception exception;
    public int failureCount;
    public boolean hasCancelled;
    public final Object lock = new Object();
    public int successCount;
    public final int totalTasks;
    public final Task taskCompletionSource;

    public AllTasksListener(int totalTasks, Task taskCompletionSource) {
        this.totalTasks = totalTasks;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Runs only inside the callbacks' lock and acts once the sum equals totalTasks. For example,
     * with 3 tasks reporting 2 successes and 1 failure, the message reads "1 out of 3 underlying
     * tasks failed". Failure wins over cancellation. A totalTasks of 0 never settles here, because
     * every caller increments a counter first.
     */
    public final void checkAllCompleted() {
        int completedTasks = successCount + failureCount + cancelledCount;
        int total = totalTasks;

        if (completedTasks == total) {
            if (exception != null) {
                taskCompletionSource.setException(new ExecutionException(failureCount + " out of " + total + " underlying tasks failed", exception));
            } else if (hasCancelled) {
                taskCompletionSource.setCanceled();
            } else {
                taskCompletionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelledCount++;
            hasCancelled = true;
            checkAllCompleted();
        }
    }

    @Override
    public final void onSuccess(Object object) {
        synchronized (lock) {
            successCount++;
            checkAllCompleted();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // Only the latest failure is kept as the cause; earlier failures are counted but
            // overwritten.
            this.exception = exception;
            checkAllCompleted();
        }
    }
}
