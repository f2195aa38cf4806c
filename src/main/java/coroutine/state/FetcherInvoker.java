package coroutine.state;

/**
 * The composite of {@link SuspendAction} and {@link ResourceFetcher}.
 */
@SuppressWarnings("unused")
public interface FetcherInvoker extends SuspendAction, ResourceFetcher {}
