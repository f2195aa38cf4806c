// Stand-in for the guava-like Multimap: several values per key. The library session keeps its
// browse subscriptions in one (parent id to the controllers subscribed to it).
package collect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KeyMultimap {
    private final HashMap<Object, ArrayList<Object>> map = new HashMap<>();

    public synchronized void put(Object key, Object value) {
        ArrayList<Object> values = map.get(key);
        if (values == null) {
            map.put(key, values = new ArrayList<>());
        }
        if (!values.contains(value)) {
            values.add(value);
        }
    }

    public synchronized boolean remove(Object key, Object value) {
        ArrayList<Object> values = map.get(key);
        if (values == null || !values.remove(value)) {
            return false;
        }
        if (values.isEmpty()) {
            map.remove(key);
        }
        return true;
    }

    /** A copy of the values under key, empty when there are none. */
    public synchronized List<Object> subscribersOf(Object key) {
        ArrayList<Object> values = map.get(key);
        return values == null ? new ArrayList<>() : new ArrayList<>(values);
    }
}
