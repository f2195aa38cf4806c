package coroutine.state;

import kotlin.coroutines.Continuation;

import T5.c_2;

import F4.C_2;

/**
 * Continuation of a suspended {@code a} call on {@link C_2}.
 */
@SuppressWarnings("NullableProblems")
public final class ServiceContinuation extends c_2 {

    /**
     * the accepted {@link C_2}
     */
    public final C_2 delegate;
    public int label;

    public Object result;
    public C_2 service;

    public ServiceContinuation(final C_2 delegate, final Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        // a is re-entered on delegate with null; the saved fields carry its state.
        return delegate.a(null, this);
    }
}
