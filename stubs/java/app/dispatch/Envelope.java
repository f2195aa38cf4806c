// Stand-in for media3's MediaSourceEventListener.EventDispatcher entry (named app.dispatch.Envelope
// by the shrunk build): the window index the events are for, and the media period id.
package app.dispatch;

public final class Envelope {
    public int channel;
    public Object message;
}
