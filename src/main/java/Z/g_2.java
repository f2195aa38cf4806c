package Z;

import r.e;

public abstract class g_2 {
    // Lookup table from a value-case ordinal to its branch number
    public static final int[] a;

    static {
        int[] table = new int[e.c(8).length];
        table[0] = 1;
        table[1] = 2;
        // Ordinal 6 maps to 3, ahead of ordinals 2 to 5, which map to 4 to 7.
        table[6] = 3;
        table[2] = 4;
        table[3] = 5;
        table[4] = 6;
        table[5] = 7;
        table[7] = 8;
        a = table;
    }
}
