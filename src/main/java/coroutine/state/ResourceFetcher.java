package coroutine.state;

import R5.d_2;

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
     * @see d_2 Continuation
     */
    @SuppressWarnings({"unchecked", "unused"})
    Object fetch(SuspendAction function, d_2 completion);
}
