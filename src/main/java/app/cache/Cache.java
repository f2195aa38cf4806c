/*
 * Keeps the newest entries in insertion order, adding under the instance's lock.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * A bounded list of entries kept with crash reports: at most maxEntries, the oldest dropped first.
 */
public final class Cache {
    public final int maxEntries;
    public final boolean internal;
    public final List entries = new ArrayList();

    public Cache(int maxEntries, boolean internal) {
        this.maxEntries = maxEntries;
        this.internal = internal;
    }

    public synchronized void add(Object entry) {
        entries.add(entry);
        // Trims from the front: with maxEntries 3, adding a fourth entry drops the first, and
        // maxEntries 0 keeps nothing.
        while (entries.size() > maxEntries) {
            entries.remove(0);
        }
    }
}
