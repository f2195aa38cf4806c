package app.notifications;

import app.references.ResourceReference;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A class the shrunk build merged from two roles: for AuthSession it holds the token state of a
 * session (owner, state, pending); for SwitchRunnable case 9 it is an image cache's set of active
 * resources, whose collected references are drained from queue and forgotten by process.
 */
public final class SessionCallback {
    public final Object owner;
    public final boolean flag;
    public final AtomicMarkableReference state = new AtomicMarkableReference(null, false);
    public final AtomicReference pending = new AtomicReference();
    public final ReferenceQueue queue = new ReferenceQueue();
    public final HashMap active = new HashMap();

    public SessionCallback(Object owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    public final synchronized void process(ResourceReference reference) {
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
}
