// Stand-in for androidx.arch.core.executor.TaskExecutor, the base of the
// app's executor holder; it asks nothing of its subclasses.
package a;

public abstract class a_2 {
    public a_2() {
    }
}
