/*
 * Caches the map's hash code and resets the cache in each mutator overridden here.
 */
package app.stream;

/**
 * A map that caches its hash code until it is modified.
 */
public final class HashCachingMap extends p.e {

    /**
     * 0 means not yet computed, so a map whose real hash is 0 recomputes it on every call.
     */
    public int cachedHash = 0;

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final void i(p.e array) {
        // Each mutator clears the cache before delegating, so the next hashCode call recomputes
        // it.
        cachedHash = 0;
        super.i(array);
    }

    @Override
    public final Object j(int index) {
        cachedHash = 0;
        return super.j(index);
    }

    @Override
    public final Object k(int index, Object value) {
        cachedHash = 0;
        return super.k(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
