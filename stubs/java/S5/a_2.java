package S5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the kotlin stdlib's CoroutineSingletons: COROUTINE_SUSPENDED is the stdlib's own
 * marker, so Kotlin callers see a Java continuation suspend.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
