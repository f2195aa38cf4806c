// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (renamed
// app.coroutines.CancellableContinuation), as Utils.awaitTask uses it: a task's completion
// listener resumes it with the task's outcome; getResult gives that outcome, or SUSPENDED while
// the task runs.
package app.coroutines;

public class CancellableContinuation {
    public static final Object SUSPENDED = new Object();

    public final int mode;
    public final Object delegate;
    public boolean cancellable;
    public Object result = SUSPENDED;

    public CancellableContinuation(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public void initCancellability() {
        cancellable = true;
    }

    public synchronized void resume(Object value) {
        result = value;
    }

    public synchronized Object getResult() {
        return result;
    }
}
