// Stand-in for the media3 media source event dispatcher's listener entry.
package relay;

public final class EventRelay {
    public final Object listener;

    public EventRelay(Object listener) {
        this.listener = listener;
    }
}
