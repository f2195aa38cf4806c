// Stand-in for androidx.collection.SimpleArrayMap: a map kept in two parallel
// lists. i(map) puts all of another, j(index) removes an entry, k(index, value) replaces a value.
package p;

import java.util.ArrayList;
import java.util.Objects;

public class e {
    /**
     * Entries stay in insertion order, so j and k take insertion positions; androidx's
     * SimpleArrayMap keeps entries ordered by key hash.
     */
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Object> values = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public void i(e other) {
        for (int n = 0; n < other.size(); n++) {
            put(other.keys.get(n), other.values.get(n));
        }
    }

    public Object j(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object k(int index, Object value) {
        return values.set(index, value);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int n = 0; n < keys.size(); n++) {
            hash += Objects.hashCode(keys.get(n)) ^ Objects.hashCode(values.get(n));
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // Only another e can match here; SimpleArrayMap also equals a java.util.Map with the same
        // entries.
        if (!(other instanceof e) || ((e) other).size() != size()) {
            return false;
        }
        for (int n = 0; n < keys.size(); n++) {
            if (!Objects.equals(values.get(n), ((e) other).get(keys.get(n)))) {
                return false;
            }
        }
        return true;
    }
}
