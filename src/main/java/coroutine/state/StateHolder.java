package coroutine.state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import m6.c_2;

/**
 * Holds a state object that is updated atomically through {@link #stateUpdater}.
 */
public final class StateHolder extends c_2 {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");

    /**
     * The field name must stay "_state"; the updater looks it up by that string when the class
     * loads.
     */
    private volatile Object _state;
}
