// Stand-in for Google's datatransport TransportRuntime: the shared runtime (a()) and its uploader
// (d), which keeps each upload it is asked for. Nothing is sent.
package o2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import transport.RouteContext;

public final class q_2 {
    public static final q_2 instance = new q_2();
    public final Uploader d = new Uploader();

    public static q_2 a() {
        return instance;
    }

    public static final class Uploader {
        public final List requests = new CopyOnWriteArrayList();

        /**
         * Only records the context; the datatransport uploader runs the upload itself.
         */
        public void a(RouteContext context, int attempt) {
            requests.add(context);
        }
    }
}
