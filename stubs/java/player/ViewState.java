// Stand-in for media3's player state around skip silence: whether silence is skipped, and the
// listeners told when that changes.
package player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ViewState {
    public boolean enabled;
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public final List<Consumer<ViewStateChange>> listeners = new ArrayList<>();

        /** Tells every listener of the change; eventFlag names the kind of event. */
        public void sendEvent(int eventFlag, ViewStateChange change) {
            // eventFlag is ignored here; media3's ListenerSet gathers flags for onEvents.
            for (Consumer<ViewStateChange> listener : listeners) {
                listener.accept(change);
            }
        }
    }
}
