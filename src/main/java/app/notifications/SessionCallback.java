/*
 * Holds two sets of state that share no code: the metadata entry, whose value starts as a new
 * unmarked TokenState and whose pending reference starts empty, and the map of active references
 * that process prunes.
 */
package app.notifications;

import app.ehr.core.AuthSession;
import app.references.ResourceReference;
import app.token.TokenState;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two small roles:
 * - a user metadata entry of a crash reporting session (owner, internal or not): its value (state,
 *   marked while a write is due), the write waiting to run (pending) and the value last written;
 * - the in-use image resources: weak references that land on queue once their image is collected,
 *   and process, which forgets such an entry.
 */
public final class SessionCallback {
    public final Object owner;
    public final boolean internal;
    public final Object state;
    public final Object pending;
    public Object written;

    public final Object queue = new ReferenceQueue();
    public final HashMap active = new HashMap();

    public SessionCallback(AuthSession owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
        this.state = new AtomicMarkableReference(new TokenState(), false);
        this.pending = new AtomicReference();
    }

    public synchronized void process(ResourceReference reference) {
        // The entry is removed only if the map still holds this very reference under its key. A
        // stale reference whose key has since been given a new entry therefore leaves the new
        // entry in place.
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
}
