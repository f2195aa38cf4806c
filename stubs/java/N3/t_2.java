// Stand-in for the guava-like ListenableFuture interface: a Future
// that runs listeners on their executors once it completes.
package N3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface t_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
