/*
 * A ThreadLocal whose initialValue runs once per thread on its first get; kind 1 gives each thread
 * its own Random, and any other kind gives null.
 */
package app.startup;

import java.util.Random;

/** A per-thread value made on first use in each thread; kind says what is made (1: a Random). */
public final class LazyStorage extends ThreadLocal<Object> {
    public final int kind;

    public LazyStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 1:
                return new Random();
            default:
                return null;
        }
    }
}
