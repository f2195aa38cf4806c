package coroutine.state;

import kotlin.coroutines.Continuation;

/**
 * A resource fetcher needed in a coroutine.
 *
 * @see SuspendAction SuspendAction
 */
@SuppressWarnings("unused")
public interface ResourceFetcher {

    /**
     * Fetches the resources in a coroutine.
     *
     * @param function the action handed to the fetcher
     * @param completion the continuation resumed upon completion
     * @return the result of the call
     *
     * @see SuspendAction SuspendAction
     * @see Continuation Continuation
     */
    @SuppressWarnings({"unchecked", "unused"})
    Object fetch(SuspendAction function, Continuation completion);
}
