// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: a suspension point that is
// resumed once, from another callback, with a value or an exception.
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CancellableContinuation {
    public final int resumeMode;
    public final Continuation delegate;
    public boolean resumed;
    public Object value;

    public CancellableContinuation(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    // The value when it came already, else the suspended marker: the delegate is resumed later.
    public synchronized Object getResult() {
        if (resumed) {
            if (value instanceof Throwable) {
                // The failure is wrapped in a RuntimeException, where CancellableContinuationImpl
                // rethrows the exception itself.
                throw new RuntimeException((Throwable) value);
            }
            return value;
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public void resume(Object result) {
        complete(result);
    }

    public void resumeWithException(Throwable exception) {
        complete(ResultKt.createFailure(exception));
    }

    void complete(Object result) {
        boolean waiting;
        synchronized (this) {
            // A second resume is ignored here; CancellableContinuationImpl throws
            // IllegalStateException.
            if (resumed) {
                return;
            }
            resumed = true;
            value = result instanceof Result.Failure ? ((Result.Failure) result).exception : result;
            waiting = true;
        }
        if (waiting) {
            delegate.resumeWith(result);
        }
    }
}
