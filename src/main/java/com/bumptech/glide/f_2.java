package com.bumptech.glide;

import android.view.View;

import player.PlayerFragment;

/**
 * The shrunk build's small class under Glide's package; the player uses it (v = the player) for
 * its embedded recently played list: J shows the list's container before the player scrolls to
 * it (buttons 9 and 10). A task's await (Utils) uses it as the task's completion listener
 * (v = the waiting continuation): the task's result or failure resumes it.
 */
public final class f_2 implements app.tasks.OnCompleteListener {
    public final Object v;

    public f_2(app.coroutines.CancellableContinuation continuation) {
        this.v = continuation;
    }

    @Override
    public void onComplete(app.tasks.Task task) {
        app.coroutines.CancellableContinuation continuation = (app.coroutines.CancellableContinuation) v;
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWithException(exception);
        } else if (task.canceled) {
            continuation.resumeWithException(new java.util.concurrent.CancellationException("Task " + task + " was cancelled normally."));
        } else {
            continuation.resume(task.getResult());
        }
    }

    public f_2(PlayerFragment fragment) {
        this.v = fragment;
    }

    public final void J() {
        PlayerFragment fragment = (PlayerFragment) v;
        if (fragment.binding != null) {
            fragment.binding.fragmentContainerView.setVisibility(View.VISIBLE);
        }
    }
}
