// Stand-in for kotlin.coroutines.intrinsics / kotlin.sequences helpers under the name the code
// gives them: intercepted continuations and sequence iterators built from a suspend block.
package coroutines;

import R5.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineUtils {

    // The continuation as its dispatcher would run it (the stdlib's intercepted()).
    public static d_2 intercepted(d_2 continuation) {
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        if (intercepted instanceof d_2) {
            return (d_2) intercepted;
        }
        return new d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return intercepted.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                intercepted.resumeWith(result);
            }
        };
    }

    // A caller that is not itself a continuation has nothing to resume: its result is dropped.
    public static d_2 intercepted(Object continuation) {
        if (continuation instanceof d_2) {
            return intercepted((d_2) continuation);
        }
        return new d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }

    // A sequence built by the block (View.allViews): the first step of the walk, resumed by the
    // iterator for each value.
    public static d_2 buildIterator(sequences.SequenceIterator iterator, viewtree.ViewWalker block, d_2 completion) {
        return block.start(iterator, completion);
    }
}
