// Stand-in for kotlin.coroutines.intrinsics / kotlin.sequences helpers under the name the code
// gives them: intercepted continuations and sequence iterators built from a suspend block.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineUtils {

    // The continuation as its dispatcher would run it (the stdlib's intercepted()).
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    // A caller that is not itself a continuation has nothing to resume: its result is dropped.
    public static Continuation intercepted(Object continuation) {
        if (continuation instanceof Continuation) {
            return intercepted((Continuation) continuation);
        }
        return new Continuation() {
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
    public static Continuation buildIterator(sequences.SequenceIterator iterator, viewtree.ViewWalker block, Continuation completion) {
        return block.start(iterator, completion);
    }
}
