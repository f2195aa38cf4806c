// Stand-in for guava's UnmodifiableListIterator (renamed app.collections.ItemIterator).
package app.collections;

import java.util.ListIterator;

public final class ItemIterator {
    public final ListIterator<Object> iterator;

    public ItemIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
