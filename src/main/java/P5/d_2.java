/*
 * Wraps a non-null Throwable as a failure value; two such values are equal when their exceptions
 * are equal, and the hash is the exception's own hash.
 */
package P5;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class d_2 implements Serializable {
    
    public final Throwable v;
    
    public d_2(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.v = exception;
    }
    
    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && Intrinsics.areEqual(v, ((d_2) o).v);
    }
    
    @Override
    public int hashCode() {
        return v.hashCode();
    }
    
    @Override
    public String toString() {
        return "Failure(" + v + ')';
    }
}
