/*
 * Holds the fixed version 1.8.22 as one packed int, so equality, hashing and ordering all reduce
 * to comparing that int; w is the shared instance the class creates for itself.
 */
package P5;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 implements Comparable {
    
    public static final b_2 w = new b_2();
    public final int v;
    
    // ==========================================================================================
    
    public b_2() {
        // Each component has to fit into 0..255
        if (!new kotlin.ranges.IntRange(0, 0xFF).contains(1) ||
            !new kotlin.ranges.IntRange(0, 0xFF).contains(8) ||
            !new kotlin.ranges.IntRange(0, 0xFF).contains(22)) {
            throw new IllegalArgumentException(
                    "Version components are out of range: 1.8.22");
        }
        // Packs major, minor and patch into one byte each: 1<<16 is 65536, 8<<8 is 2048, and
        // adding 22 gives 67606.
        this.v = (1 << 16) |
                (8 << 8) |
                22;
    }
    
    // ==========================================================================================
    
    @Override
    public String toString() {
        return "1.8.22";
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {return true;}
        if (!(object instanceof b_2)) {return false;}
        b_2 that = (b_2) object;
        return this.v == that.v;
    }
    
    @Override
    public int hashCode() {
        return this.v;
    }
    
    @Override
    public int compareTo(Object object) {
        b_2 that = (b_2) object;
        Intrinsics.checkNotNullParameter(that, "other");
        // Packed values stay below 2^24, so this subtraction cannot overflow and its sign gives
        // the order.
        return this.v - that.v;
    }
    
    // ==========================================================================================
    
}
