// Stand-in for Sentry's IHub: d adds a breadcrumb, g flushes within the given time.
package io.sentry;

public interface D_2 {
    void d(d_2 breadcrumb);

    void g(long timeoutMillis);
}
