/*
 * Holds one string; update compares null-aware, stores only a different value and returns true
 * only then, all under this object's lock.
 */
package app.token;

/**
 * The value a user metadata entry holds (the signed-in user id kept with crash reports): update
 * tells whether the new value differs from the one held.
 */
public final class TokenState {
    public String value;

    public synchronized boolean update(String newValue) {
        if (newValue == null ? value == null : newValue.equals(value)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
