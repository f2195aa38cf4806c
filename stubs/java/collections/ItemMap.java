// Stand-in for the guava-like ImmutableMap; the code reads only its EMPTY instance.
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class ItemMap<K, V> extends AbstractMap<K, V> {
    public static final ItemMap EMPTY = new ItemMap<>();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
