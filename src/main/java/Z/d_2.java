/*
 * Wraps one string so it can act as a map key, with equality, hash code and text form all taken
 * from that string.
 */
package Z;

public final class d_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof d_2 && kotlin.jvm.internal.Intrinsics.areEqual(a, ((d_2) o).a);
    }

    @Override
    public final int hashCode() {
        String key = a;
        // This dereferences the string, so hashing needs a non-null value.
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return a;
    }
}
