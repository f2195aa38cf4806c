// Stand-in for the frame metrics listener that the metrics aggregator form of
// app.ipc.MessengerIpcClient keeps; nothing creates that form, and this listener keeps its owner.
package app.metrics;

import app.ipc.MessengerIpcClient;

public final class FrameMetricsListener {
    public final MessengerIpcClient owner;

    public FrameMetricsListener(MessengerIpcClient owner) {
        this.owner = owner;
    }
}
