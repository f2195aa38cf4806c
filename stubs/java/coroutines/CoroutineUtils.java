// Stand-in for kotlin's IntrinsicsKt (renamed coroutines.CoroutineUtils): intercepted gives the
// continuation a coroutine resumes through; without dispatchers that is the continuation itself.
package coroutines;

public final class CoroutineUtils {
    public static Object intercepted(Object continuation) {
        return continuation;
    }
}
