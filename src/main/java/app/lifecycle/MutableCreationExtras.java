package app.lifecycle;

/** Implementation of [CreationExtras] that allows setting and modifying of the extras. */
public final class MutableCreationExtras extends CreationExtras {
    /** Creates empty [MutableCreationExtras] */
    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }

    /**
     * Creates [MutableCreationExtras] with the given [initialExtras]. The new instance initially
     * has all the entries from the [initialExtras] and can be modified later.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        // Copies every entry of initialExtras into this instance's extras, so later puts here can
        // override them.
        extras.putAll(initialExtras.extras);
    }
}
