// Stand-in for the task completion handed to a CompletionMonitor's thread (kind 0).
package monitor;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final Object task;
    public CompletionMonitor monitor;

    public CompletionRunnable(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        if (monitor != null) {
            monitor.completed = task;
        }
    }
}
