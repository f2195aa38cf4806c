package app.collections;

import java.util.Iterator;

/** Base {@link Iterator} whose remove() throws an {@link UnsupportedOperationException}. */
public abstract class ReadOnlyIterator implements Iterator {
    /**
     * Final, so no subclass can turn removal back on.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
