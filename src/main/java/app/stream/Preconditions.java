/*
 * Static argument checks that throw IllegalArgumentException or NullPointerException, plus two
 * shared PoolFactory instances.
 */
package app.stream;

import app.pool.PoolFactory;

public abstract class Preconditions {
    public static final PoolFactory SMALL_POOL = new PoolFactory(3);
    public static final PoolFactory LARGE_POOL = new PoolFactory(4);

    /**
     * Takes the message first, then the condition; the exception is thrown only when expression is
     * false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        checkNotNullWithMessage(reference, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
