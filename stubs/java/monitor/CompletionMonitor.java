// Stand-in for what waits on a task's completion on its own thread: its handler and the last
// completed task.
package monitor;

import android.os.Handler;
import android.os.Looper;

public final class CompletionMonitor {
    public final Handler handler;
    public Object completed;

    public CompletionMonitor(Looper looper) {
        this.handler = new Handler(looper);
    }
}
