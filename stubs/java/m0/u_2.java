// Stand-in for the media3 HandlerWrapper: a handles the messages; b() takes a
// message holder to fill and send.
package m0;

import android.os.Handler;

public final class u_2 {
    public final Handler a;

    public u_2(Handler handler) {
        this.a = handler;
    }

    public static t_2 b() {
        return new t_2();
    }
}
