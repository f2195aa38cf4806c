// Stand-in for the Play services Tasks API: SuccessContinuation, given the result of a successful
// task and answering the next task.
package app.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
