// Stand-in for Sentry's HubAdapter: the shared instance a forwards to the current hub.
package io.sentry;

public final class x_2 implements D_2 {
    public static final x_2 a = new x_2();

    @Override
    public void d(d_2 breadcrumb) {
        E0_2.b().d(breadcrumb);
    }

    @Override
    public void g(long timeoutMillis) {
        E0_2.b().g(timeoutMillis);
    }
}
