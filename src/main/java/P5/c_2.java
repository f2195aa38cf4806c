package P5;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Two pairs are equal if both components are equal.
 */
public final class c_2 implements Serializable {
    /** The first value. */
    public final Object v;
    /** The second value. */
    public final Object w;
    
    public c_2(Object v, Object w) {
        this.v = v;
        this.w = w;
    }
    
    /**
     * Returns string representation of the pair including both of its values.
     */
    @Override
    public String toString() {
        return "("+v+", "+w+')';
    }
    
    // ==========================================================================================
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof c_2)) return false;
        
        c_2 pair = (c_2) o;
        // The comparison is null-safe, so pairs holding null components can still be equal.
        if (!(Intrinsics.areEqual(v, pair.v))) return false;
        return Intrinsics.areEqual(w, pair.w);
    }
    
    @Override
    public int hashCode() {
        // Null components hash as 0, so the hash stays consistent with equals; (null, null) hashes
        // to 0.
        int result = (v != null ? v.hashCode() : 0);
        result = 31 * result + (w != null ? w.hashCode() : 0);
        return result;
    }
}
