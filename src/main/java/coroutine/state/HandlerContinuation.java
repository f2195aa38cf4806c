/*
 * Carries the saved state of an AudioFeedHost.invoke call between its suspension and its
 * resumption.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import T5.c_2;

/**
 * Continuation of a suspended {@link AudioFeedHost#invoke} call.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class HandlerContinuation extends c_2 {

    /**
     * the accepted {@link AudioFeedHost}
     */
    public final AudioFeedHost handler;
    public int label;

    public Object result;
    public AudioFeedHost source;
    public Object value;

    public HandlerContinuation(final AudioFeedHost handler, final Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. invoke is then re-entered with a
        // null first argument, so its progress has to come from the fields stored in this object.
        label |= Integer.MIN_VALUE;
        return handler.invoke(null, this);
    }
}
