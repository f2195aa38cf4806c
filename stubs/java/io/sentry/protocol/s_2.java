// Stand-in for Sentry's SentryException: v type, w value, x module, y thread id, z stack trace,
// A mechanism.
package io.sentry.protocol;

public final class s_2 {
    public String v;
    public String w;
    public String x;
    public Long y;
    public y_2 z;
    public j_2 A;
}
