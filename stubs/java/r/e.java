// Stand-in for the values() helper of an enum kept as int constants:
// c(n) gives the n constants, numbered from 1.
package r;

public final class e {
    private e() {
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
