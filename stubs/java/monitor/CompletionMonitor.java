// Stand-in for the gms task completion monitor (renamed monitor.CompletionMonitor): completions
// are handed on through its handler.
package monitor;

import android.os.Handler;
import android.os.Looper;

public class CompletionMonitor {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object last;
}
