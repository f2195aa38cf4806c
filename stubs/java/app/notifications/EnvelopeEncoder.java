// Stand-in for a generated encoder of Firebase messaging (the client event extension, EventEnvelope);
// the proto encoder stand-in keeps it and sends nothing, so it is only a marker.
package app.notifications;

public final class EnvelopeEncoder {
    public static final EnvelopeEncoder INSTANCE = new EnvelopeEncoder();
}
