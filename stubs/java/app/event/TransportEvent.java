// Stand-in for Google's datatransport Event: a payload with its priority and product data.
package app.event;

import app.crash.ReportPayload;
import app.transport.Priority;

public final class TransportEvent {
    public final ReportPayload payload;
    public final Priority priority;
    public final Object productData;

    public TransportEvent(ReportPayload payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
