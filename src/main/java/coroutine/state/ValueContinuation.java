/*
 * Keeps the label, result, value and target of a static IdMatcher.matchValue call so that the call
 * can be resumed.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import T5.c_2;

import F4.v_2;

/**
 * Continuation of a suspended {@link IdMatcher#matchValue} call.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class ValueContinuation extends c_2 {
    public int label;

    public Object result;
    public v_2 value;
    public a6.m_2 target;

    public ValueContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, and the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return IdMatcher.matchValue(null, this);
    }
}
