package com.bumptech.glide.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide's Lifecycle of a request manager: g adds a listener (addListener), which is
 * kept for the lifecycle's events; the host has no fragment lifecycle to relay, so none arrive.
 */
public final class Lifecycle {
    public final List<Object> listeners = new ArrayList<>();

    /**
     * Glide's lifecycles tell a new listener the current state at once; this only keeps the
     * listener.
     */
    public void g(Object listener) {
        listeners.add(listener);
    }
}
