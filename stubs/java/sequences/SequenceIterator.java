/*
 * Only single values can be yielded here, while the kotlin stdlib iterator also takes yieldAll of
 * a whole iterator or sequence.
 */
package sequences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import P5.h;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the kotlin stdlib's sequence-builder iterator. continuation is the suspended
 * builder block; hasNext resumes it until the block yields the next value or ends, so the values
 * are produced lazily, one per next().
 */
public final class SequenceIterator implements Iterator, Continuation {
    public Continuation continuation;
    // 0 nothing ready, 1 a value ready, 2 the block has ended.
    public int state;
    public Object nextValue;

    @Override
    public boolean hasNext() {
        while (true) {
            if (state == 1) {
                return true;
            }
            if (state == 2) {
                return false;
            }
            Continuation step = continuation;
            continuation = null;
            step.resumeWith(h.a);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    /** Called by the builder block: hands out value and suspends the block until the next hasNext. */
    public Object yield(Object value, Continuation next) {
        nextValue = value;
        state = 1;
        continuation = next;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block has ended; a failure is rethrown to the caller of hasNext. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = 2;
    }
}
