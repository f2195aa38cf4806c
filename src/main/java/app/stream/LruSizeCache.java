package app.stream;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU cache that is bound by a particular {@link #maxSize} that can be customized using {@link
 * #getSize(Object)}.
 */
public class LruSizeCache {
  /**
   * Access order (the third argument, true) makes iteration start at the least recently used
   * entry, which trimToSize evicts first.
   */
  public final LinkedHashMap cache = new LinkedHashMap<>(100, 0.75f, true);
  public final long maxSize;
  public long currentSize;

  public LruSizeCache(long size) {
    this.maxSize = size;
  }

  public final synchronized Object get(Object key) {
    SizedEntry entry = (SizedEntry) cache.get(key);
    return entry != null ? entry.value : null;
  }

  public int getSize(Object object) {
    return 1;
  }

  public void onEntryEvicted(Object key, Object entry) {
    // Do nothing.
  }

  public final synchronized Object put(Object key, Object entry) {
    long itemSize = getSize(entry);
    // An item as large as the whole budget is never stored. It is reported as evicted at once, and
    // any existing entry for the key stays.
    if (itemSize >= maxSize) {
      onEntryEvicted(key, entry);
      return null;
    }

    if (entry != null) { // null values will be removed from the cache. Update the size.
      currentSize += itemSize;
    }
    SizedEntry updated = (SizedEntry) cache.put(key, entry == null ? null : new SizedEntry((int) itemSize, entry));
    if (updated != null) {
      // Replacing a key subtracts the old size, so each key is counted once. Example: with max 10,
      // putting a size-3 item twice leaves currentSize at 3.
      currentSize -= updated.size;
      if (!updated.value.equals(entry)) {
        onEntryEvicted(key, updated.value); // evicted old entry.
      }
    }
    trimToSize(maxSize);
    return updated != null ? updated.value : null;
  }

  public final synchronized void trimToSize(long size) {
    while (currentSize > size) {
      Iterator iterator = cache.entrySet().iterator();
      // The first entry in access order is the least recently used one.
      Map.Entry last = (Map.Entry) iterator.next();
      SizedEntry toRemove = (SizedEntry) last.getValue();
      currentSize -= toRemove.size;
      Object key = last.getKey();
      iterator.remove();
      onEntryEvicted(key, toRemove.value);
    }
  }
}
