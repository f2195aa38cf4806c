package coroutines;

/**
 * Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs blocks on some thread or executor.
 */
public abstract class CoroutineDispatcher {

    /** Whether a block must be dispatched instead of being run at once; true for every dispatcher here. */
    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
