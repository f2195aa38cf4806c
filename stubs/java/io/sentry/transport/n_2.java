// Stand-in for Sentry's NoOpTransport, the transport used when nothing may be sent.
package io.sentry.transport;

public final class n_2 {
}
