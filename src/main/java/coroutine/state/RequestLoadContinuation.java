/*
 * Keeps the progress of an r call on f_2 across a suspension. o stores the resumed value, flags
 * label as a resumption and calls r again on the same request manager.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import T5.c_2;

import com.bumptech.glide.f_2;

import m6.h;

/**
 * Continuation of a suspended {@code r} call on {@link f_2}.
 */
@SuppressWarnings("NullableProblems")
public final class RequestLoadContinuation extends c_2 {

    /**
     * the accepted {@link f_2}
     */
    public final f_2 requestManager;
    public int label;

    public Object result;
    public h source;

    public RequestLoadContinuation(final f_2 requestManager, final Continuation completion) {
        super(completion);
        this.requestManager = requestManager;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE makes label negative while its lower bits still hold the
        // step.
        label |= Integer.MIN_VALUE;
        return requestManager.r(null, this);
    }
}
