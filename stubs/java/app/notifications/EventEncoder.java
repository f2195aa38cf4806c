// Stand-in for a generated encoder of Firebase messaging (one client event, MessagingEvent);
// the proto encoder stand-in keeps it and sends nothing, so it is only a marker.
package app.notifications;

public final class EventEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();
}
