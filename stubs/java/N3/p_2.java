// Stand-in for the guava-like MoreExecutors.directExecutor(): runs each task at once on the
// calling thread.
package N3;

import java.util.concurrent.Executor;

public enum p_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
