// Stand-in for the completion listener kotlinx-coroutines-play-services adds when awaiting a
// task (an R8 class the build put in com.bumptech.glide): it resumes the waiting continuation
// with the task's result, or its exception.
package com.bumptech.glide;

import app.coroutines.CancellableContinuation;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class f_2 implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public f_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        continuation.resume(exception != null ? exception : task.canceled ? new java.util.concurrent.CancellationException() : task.getResult());
    }
}
