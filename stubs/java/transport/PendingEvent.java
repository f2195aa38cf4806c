// Stand-in for Google's datatransport EventInternal: an event's name and payload on its way to a
// backend.
package transport;

public final class PendingEvent {
    public final String name;
    public final byte[] payload;

    public PendingEvent(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
