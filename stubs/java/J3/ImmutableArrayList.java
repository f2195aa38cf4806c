// Stand-in for the guava-like ImmutableList: a list fixed at creation. EMPTY is the empty list,
// r copies a collection (copyOf) and singleton holds one element.
package J3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ImmutableArrayList<E> extends AbstractList<E> {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList<>(Collections.emptyList());

    private final Object[] elements;

    private ImmutableArrayList(Collection<? extends E> source) {
        // Null elements are kept here, whereas Guava's ImmutableList rejects them with a
        // NullPointerException.
        this.elements = source.toArray();
    }

    public static <E> ImmutableArrayList<E> r(Collection<? extends E> source) {
        return new ImmutableArrayList<>(source);
    }

    public static <E> ImmutableArrayList<E> singleton(E element) {
        ArrayList<E> list = new ArrayList<>();
        list.add(element);
        return new ImmutableArrayList<>(list);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
