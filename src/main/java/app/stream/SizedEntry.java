/*
 * Holds a cached value together with the size LruSizeCache counted for it.
 */
package app.stream;

public final class SizedEntry {
    public final Object value;
    public final int size;

    public SizedEntry(int size, Object value) {
        this.value = value;
        this.size = size;
    }
}
