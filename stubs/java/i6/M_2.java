package i6;

import coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

/**
 * Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher: runs each block on its executor.
 */
public final class M_2 extends CoroutineDispatcher {
    public final Executor executor;

    public M_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        // A rejected block throws here; kotlinx.coroutines instead cancels the context's job and
        // runs the block on Dispatchers.IO.
        executor.execute(block);
    }
}
