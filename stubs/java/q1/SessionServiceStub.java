// Stand-in for the media3 session service's binder stub: what onBind returns. In this process a
// controller that binds gets it and reaches the service through it.
package q1;

import android.os.Binder;

public final class SessionServiceStub extends Binder {
    public final SessionService service;

    public SessionServiceStub(SessionService service) {
        this.service = service;
    }
}
