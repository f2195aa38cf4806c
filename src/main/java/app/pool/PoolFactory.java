/*
 * Holds one immutable int, kind, set once by the constructor and nothing else.
 */
package app.pool;

/** A shared factory constant; kind tells the instances apart (3 small, 4 large). */
public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }
}
