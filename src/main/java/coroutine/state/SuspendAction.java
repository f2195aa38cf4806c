package coroutine.state;

import kotlin.coroutines.Continuation;

/**
 * An action invoked with one parameter and the continuation to resume when it completes.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public interface SuspendAction {
        // The continuation comes last, as in every suspending call here.
        Object invoke(Object param, Continuation completion);
}
