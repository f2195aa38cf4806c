package com.bumptech.glide;

/**
 * Stand-in for a shrunk class of static checks that the build merged under a Glide name. Its
 * r (an already completed future) needs the futures stand-ins and is not written here.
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
}
