// Stand-in for the guava-like ListeningExecutorService: an ExecutorService whose users may hand it
// on as a listening one.
package N3;

import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
}
