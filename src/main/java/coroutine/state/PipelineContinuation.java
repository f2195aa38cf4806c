/*
 * Stores the progress of StatePipeline.fetch, including the request, the action, the pipeline and
 * a StateHolder, so the call can be resumed on the same owner.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import T5.c_2;

import i6.T_2;

/**
 * Continuation of a suspended {@link StatePipeline#fetch} call.
 */
@SuppressWarnings("unused")
public final class PipelineContinuation extends c_2 {

    /**
     * the accepted {@link StatePipeline}
     */
    public final StatePipeline owner;

    public int label;

    public Object result;
    public Object first;
    public T_2 request;
    public StatePipeline pipeline;
    public SuspendAction function;
    public StateHolder stateHolder;

    public PipelineContinuation(final StatePipeline owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The value that fetch returns is discarded. o always answers with the suspended marker,
        // so the outcome can only reach the caller through the completion continuation.
        owner.fetch(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
