// Stand-in for kotlin's coroutine intrinsics as the shrunk build named them
// (coroutines.CoroutineUtils): intercepted gives the continuation a coroutine resumes through
// (without dispatchers, the continuation itself); buildIterator starts a sequence block (the view
// walker) that yields to the iterator.
package coroutines;

import sequences.SequenceIterator;

import viewtree.ViewWalker;

public final class CoroutineUtils {
    public static Object intercepted(Object continuation) {
        return continuation;
    }

    public static ViewWalker buildIterator(SequenceIterator iterator, ViewWalker block, SequenceIterator completion) {
        block.out = iterator;
        return block;
    }
}
