// Stand-in for Sentry's connection status provider: d answers whether the device was last seen
// connected.
package io.sentry.transport;

public final class f_2 {
    public boolean connected;

    public boolean d() {
        return connected;
    }
}
