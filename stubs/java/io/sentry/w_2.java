// Stand-in for Sentry's Hub: keeps its options (a) and the latest breadcrumbs, up to the
// options' limit. It sends nothing, so a flush has nothing to wait for.
package io.sentry;

import java.util.ArrayDeque;

public final class w_2 implements D_2 {
    public final i1_2 a;
    public final ArrayDeque breadcrumbs = new ArrayDeque();
    public boolean fullyDisplayed;

    public w_2(i1_2 options) {
        this.a = options;
    }

    @Override
    public synchronized void d(d_2 breadcrumb) {
        // A null breadcrumb throws here, since ArrayDeque refuses null; Sentry's Hub only logs it
        // and goes on.
        breadcrumbs.add(breadcrumb);
        while (breadcrumbs.size() > a.maxBreadcrumbs) {
            breadcrumbs.poll();
        }
    }

    @Override
    public void g(long timeoutMillis) {
    }
}
