/*
 * run casts target back to SessionCallback, copies the reference held in its state into written,
 * then sets pending to null. state must be an AtomicMarkableReference and pending an
 * AtomicReference, or the casts throw ClassCastException.
 */
package app.task;

import app.notifications.SessionCallback;

/**
 * A queued write of user metadata (kind 16): it takes the pending value and frees the slot, so the
 * next change queues a new write.
 */
public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, SessionCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SessionCallback callback = (SessionCallback) target;
        callback.written = ((java.util.concurrent.atomic.AtomicMarkableReference) callback.state).getReference();
        ((java.util.concurrent.atomic.AtomicReference) callback.pending).set(null);
    }
}
