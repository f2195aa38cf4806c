package T5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the kotlin stdlib's ContinuationImpl. A subclass is the state of one suspended
 * call; o(result) re-enters that call. Resuming runs o, and unless the call suspends again its
 * outcome resumes the caller's continuation (completion).
 */
public abstract class c_2 implements Continuation {
    public final Continuation completion;

    public c_2(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object o(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = o(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            // A thrown exception resumes the caller with a failure.
            outcome = ResultKt.createFailure(e);
        }
        // Kotlin's version requires a completion and loops up the chain, but this stub recurses
        // and drops the outcome when there is none.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
