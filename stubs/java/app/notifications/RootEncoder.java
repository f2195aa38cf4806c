// Stand-in for a generated encoder of Firebase messaging (the root of the client event extension);
// the proto encoder stand-in keeps it and sends nothing, so it is only a marker.
package app.notifications;

public final class RootEncoder {
    public static final RootEncoder INSTANCE = new RootEncoder();
}
