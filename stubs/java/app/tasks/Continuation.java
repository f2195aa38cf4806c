// Stand-in for the Play services Tasks API: Continuation, given the finished task whatever its
// outcome. For continueWithTask its answer is itself a Task.
package app.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
