// Stand-in for androidx.lifecycle Lifecycle and LifecycleRegistry: the state of one owner
// (an activity, a fragment or a fragment's view) and the listeners told of each change.
package androidx.lifecycle;

import java.util.ArrayList;

public final class Lifecycle {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    /** Told of every state change of the lifecycle it is added to. */
    public interface Listener {
        void onStateChanged(int state);
    }

    public int state = INITIALIZED;
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners get only the new state here, with no steps between; the real LifecycleRegistry
     * dispatches each event between the two states in order.
     */
    public void setState(int newState) {
        if (state == newState || state == DESTROYED) {
            return;
        }
        state = newState;
        // A copy, because listeners remove themselves on DESTROYED.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(newState);
        }
        if (newState == DESTROYED) {
            listeners.clear();
        }
    }
}
