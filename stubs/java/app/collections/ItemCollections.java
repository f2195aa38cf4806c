// Stand-in for guava's ImmutableList:
// a copy of a collection that cannot be changed.
package app.collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemCollections extends AbstractList {
    public final List items;

    public ItemCollections(Collection items) {
        // Null elements are kept here, where ImmutableList.copyOf throws NullPointerException.
        this.items = new ArrayList(items);
    }

    public static ItemCollections copyOf(Collection items) {
        return new ItemCollections(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ItemIterator listIterator(int index) {
        return new ItemIterator(items.listIterator(index));
    }
}
