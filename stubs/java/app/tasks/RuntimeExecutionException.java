// Stand-in for the Play services Tasks API: thrown by Task.getResult for a failed task, with the
// failure as its cause.
package app.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
