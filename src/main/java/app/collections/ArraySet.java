/*
 * Keeps distinct elements at the front of one array, compared with Objects.equals so null can be
 * an element. Lookups, adds and removes are linear scans.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A set kept in one array in insertion order. modCount grows by 32 on each change, the step
 * ArraySetIterator.remove expects.
 */
public final class ArraySet extends AbstractSet {
    public Object[] array = new Object[4];
    public int size;
    public int modCount;

    public Object[] elements() {
        // Returns the backing array itself, not a copy; slots from size on are null or spare, so
        // readers must stop at size.
        return array;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    public int indexOf(Object o) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(array[i], o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public boolean add(Object o) {
        if (indexOf(o) >= 0) {
            return false;
        }
        if (size == array.length) {
            // Capacity doubles when the array is full: 4, then 8, then 16.
            array = Arrays.copyOf(array, size * 2);
        }
        array[size++] = o;
        modCount += 32;
        return true;
    }

    @Override
    public boolean remove(Object o) {
        int i = indexOf(o);
        if (i < 0) {
            return false;
        }
        // Shifts the tail left one place and nulls the freed last slot, so order is kept: removing
        // b from [a, b, c] gives [a, c].
        System.arraycopy(array, i + 1, array, i, size - i - 1);
        array[--size] = null;
        modCount += 32;
        return true;
    }

    @Override
    public Iterator iterator() {
        return new ArraySetIterator(this);
    }
}
