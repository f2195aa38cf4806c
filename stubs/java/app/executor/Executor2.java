// Stand-in for Crashlytics' background worker: the executor its disk work runs on, in order.
package app.executor;

import java.util.concurrent.Executor;

public final class Executor2 {
    public final Executor executor;

    public Executor2(Executor executor) {
        this.executor = executor;
    }
}
