// Stand-in for Sentry's envelope sender, which hands outbox files to the hub. It keeps what it is
// given; nothing is sent.
package io.sentry;

public final class o_2 {
    public final D_2 hub;
    public final i1_2.Serializer serializer;
    public final ILogger logger;
    public final long flushTimeoutMillis;
    public final int maxQueueSize;

    public o_2(D_2 hub, i1_2.Serializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        this.hub = hub;
        this.serializer = serializer;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.maxQueueSize = maxQueueSize;
    }
}
