// Stand-in for media3's MediaSourceEventListener.EventDispatcher entry: the window index the events
// are for, and the media period id.
package app.dispatch;

public final class Envelope {
    public int channel;
    public Object message;
}
