// Stand-in for the gms completion callback (renamed monitor.CompletionRunnable), posted with the
// finished task.
package monitor;

import app.tasks.Task;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final Task task;
    public boolean ran;

    public CompletionRunnable(int kind, Task task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        ran = true;
    }
}
