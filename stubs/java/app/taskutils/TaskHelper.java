// Stand-in for the Play services Tasks API: the static Tasks helpers.
package app.taskutils;

import app.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskHelper {
    public static Task forException(Exception e) {
        Task task = new Task();
        task.setException(e);
        return task;
    }

    /**
     * Runs the callable on the executor and settles the task with its result or failure (what
     * app/tasks/TaskRunnable kind 2 does).
     */
    public static Task runAsync(Executor executor, Callable callable) {
        Task task = new Task();
        // A null callable fails this task; Tasks.call throws NullPointerException instead.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable e) {
                task.setException(new RuntimeException(e));
            }
        });
        return task;
    }
}
