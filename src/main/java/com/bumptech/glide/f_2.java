/*
 * Serves two unrelated callers through the one field v, whose type depends on the constructor
 * used: a PlayerFragment for J, or a waiting continuation for onComplete.
 */
package com.bumptech.glide;

import android.view.View;

import app.coroutines.CancellableContinuation;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import player.PlayerFragment;

/**
 * A small class under Glide's package; the player uses it (v = the player) for
 * its embedded recently played list: J shows the list's container before the player scrolls to
 * it (buttons 9 and 10). For Utils.awaitTask it is the task's completion listener (v = the waiting
 * continuation), resumed with the task's result or exception.
 */
public final class f_2 implements OnCompleteListener {
    public final Object v;

    public f_2(PlayerFragment fragment) {
        this.v = fragment;
    }

    public f_2(CancellableContinuation continuation) {
        this.v = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        // The exception is checked first, then cancellation, and only then the result; an instance
        // built with the fragment would throw ClassCastException here.
        Exception exception = task.getException();
        ((CancellableContinuation) v).resume(exception != null ? exception : task.canceled ? new java.util.concurrent.CancellationException() : task.getResult());
    }

    public final void J() {
        // Only valid on an instance built from a PlayerFragment; with a null binding the call does
        // nothing.
        PlayerFragment fragment = (PlayerFragment) v;
        if (fragment.binding != null) {
            fragment.binding.fragmentContainerView.setVisibility(View.VISIBLE);
        }
    }

    /** The suspended call that RequestLoadContinuation resumes; it suspends nowhere and ends at once. */
    public final Object r(Object value, kotlin.coroutines.Continuation completion) {
        // Returns value unchanged, so the caller gets it back within the same call.
        return value;
    }
}
