// Stand-in for the media3 listener registry that event handlers subscribe to.
package dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final CopyOnWriteArrayList<Object> handlers = new CopyOnWriteArrayList<>();

    public void subscribe(Object handler) {
        handlers.addIfAbsent(handler);
    }
}
