// Stand-in for a gms deferred task, reached only from
// SwitchRunnable case 2, which nothing in the app starts.
package app.deferred;

public class DeferredTask {
    public boolean executed;

    public void execute() {
        executed = true;
    }
}
