/*
 * One shared instance; get on it returns null while nothing is put.
 */
package app.lifecycle;

/** The extras of a factory that was handed none. */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
