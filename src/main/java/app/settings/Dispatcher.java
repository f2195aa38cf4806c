/*
 * An immutable holder of one int, kind, fixed at construction.
 */
package app.settings;

/** The dispatcher StateFactory's states share; kind tells the shared instances apart. */
public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
