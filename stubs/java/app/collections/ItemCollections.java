// Stand-in for guava's ImmutableList (renamed app.collections.ItemCollections): a copy of a
// collection, walked with its list iterator.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemCollections {
    public final ArrayList<Object> items;

    private ItemCollections(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static ItemCollections copyOf(Collection<?> items) {
        return new ItemCollections(items);
    }

    public ItemIterator listIterator(int index) {
        return new ItemIterator(items.listIterator(index));
    }
}
