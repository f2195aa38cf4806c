/*
 * Abstract Runnable that adds one public, mutable value field and leaves run() to subclasses.
 */
package util;

/**
 * A task run later with one value handed to it first: a request's error, or the row index a list
 * picked. The one who posts it sets value, then posts or runs it.
 */
public abstract class DeferredRunnable implements Runnable {
    public Object value;
}
