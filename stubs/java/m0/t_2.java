// Stand-in for the media3 HandlerWrapper.Message: holds a framework message a
// and sends it to its handler with b().
package m0;

import android.os.Message;

public final class t_2 {
    public Message a;

    public void b() {
        a.sendToTarget();
        a = null;
    }
}
