package com.bumptech.glide;

/**
 * Stand-in for a class of static checks under a Glide name, with
 * the guava-like immediateFuture as r.
 */
public final class c_2 {

    /** Throws IllegalStateException with message unless expression holds. */
    public static void l(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException with message when value is null; else returns it. */
    public static Object w(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** A future already done with value (immediateFuture). */
    public static N3.w_2 r(Object value) {
        radio.RadioCallback<Object> future = new radio.RadioCallback<>();
        future.set(value);
        return future;
    }
}
