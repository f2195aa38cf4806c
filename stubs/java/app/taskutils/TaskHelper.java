// Stand-in for the Play services Tasks API: the static Tasks helpers.
package app.taskutils;

import app.tasks.Task;

public final class TaskHelper {
    public static Task forException(Exception e) {
        Task task = new Task();
        task.setException(e);
        return task;
    }
}
