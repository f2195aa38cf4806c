/*
 * Keeps the label, the resumed result and the target of a static IdMatcher.match call so that the
 * call can be resumed.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import T5.c_2;

/**
 * Continuation of a suspended {@link IdMatcher#match} call.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class ModelContinuation extends c_2 {
    public int label;

    public Object result;
    public a6.m_2 target;

    public ModelContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so match resumes only from the fields stored here.
        return IdMatcher.match(null, null, this);
    }
}
