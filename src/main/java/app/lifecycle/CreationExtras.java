/*
 * Keeps extras in insertion order; get returns null for a key that was never put.
 */
package app.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a view model factory when it creates a model, looked up by key. */
public abstract class CreationExtras {
    public final Map<Object, Object> extras = new LinkedHashMap<>();

    public Object get(Object key) {
        return extras.get(key);
    }
}
