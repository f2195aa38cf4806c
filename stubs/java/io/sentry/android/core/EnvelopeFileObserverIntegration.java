// Stand-in for Sentry's EnvelopeFileObserverIntegration: x tells that it is closed, y is the lock
// of its start, e keeps the hub, options and outbox path it starts with. Nothing is sent.
package io.sentry.android.core;

import io.sentry.D_2;
import io.sentry.i1_2;

public final class EnvelopeFileObserverIntegration {
    public boolean x;
    public final Object y = new Object();
    public D_2 hub;
    public i1_2 options;
    public String path;

    public void e(D_2 hub, i1_2 options, String path) {
        this.hub = hub;
        this.options = options;
        this.path = path;
    }
}
