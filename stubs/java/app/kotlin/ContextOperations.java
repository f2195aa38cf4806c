package app.kotlin;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the kotlin stdlib's operation that CoroutineContext.plus folds with: adds each
 * element of the right-hand context to the accumulated one, a later element replacing an earlier
 * one of the same key.
 */
public final class ContextOperations {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> PLUS_OPERATION =
            (accumulated, element) -> accumulated.plus(element);
}
