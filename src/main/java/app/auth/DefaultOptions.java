/*
 * Singleton options value that carries no settings of its own. equals accepts the same object, or
 * any DefaultOptions for which every ContextChecker check on null pairs passes. The hash comes
 * from a fixed array of nine values.
 */
package app.auth;

import api.ApiOptions;

import common.ContextChecker;

import java.util.Arrays;

public final class DefaultOptions implements ApiOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return (object instanceof DefaultOptions) && ContextChecker.matches(null, null) && ContextChecker.matches(null, null) && ContextChecker.matches(null, null) && ContextChecker.matches(null, null) && ContextChecker.matches(null, null);
    }

    /**
     * The array never changes, so every instance returns the same hash, which is consistent with
     * equals for matching instances.
     */
    @Override
    public final int hashCode() {
        Object[] objArr = new Object[9];
        objArr[0] = Boolean.FALSE;
        objArr[1] = Boolean.FALSE;
        objArr[2] = null;
        objArr[3] = Boolean.FALSE;
        objArr[4] = Boolean.FALSE;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
