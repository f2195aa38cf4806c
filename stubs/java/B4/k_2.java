// Stand-in for Firebase's EnhancedIntentService: each intent the service is started with is
// handed to a(Intent), which processes it and stops the service once nothing is left.
package B4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class k_2 extends Service {
    public int lastStartId;

    public abstract void handleIntent(Intent intent);

    public void a(Intent intent) {
        handleIntent(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null) {
            // Handled at once on this thread; Firebase's service uses a background executor.
            a(intent);
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }
}
