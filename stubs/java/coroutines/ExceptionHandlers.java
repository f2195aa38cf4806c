package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' handleCoroutineException: an exception that no coroutine
 * caught goes to the current thread's uncaught-exception handler.
 */
public final class ExceptionHandlers {

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Only the thread's own handler is asked; kotlinx.coroutines first tries a
        // CoroutineExceptionHandler in the context, which this stub ignores.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
