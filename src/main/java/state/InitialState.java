/*
 * Immutable wrapper of one int, set once in the constructor.
 */
package state;

/** The int a state starts from, boxed so a state holder can take it. */
public final class InitialState {
    public final int value;

    public InitialState(int value) {
        this.value = value;
    }
}
