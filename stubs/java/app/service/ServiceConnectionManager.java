// Stand-in for Play Core's connection to the Play Store's update service. There is no store to
// bind to: requests posted to its handler run on its own thread and are answered by the
// stand-in UpdateService.
package app.service;

import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceConnectionManager {
    public Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AppUpdateService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
