// Stand-in for the media3 FlagSet.Builder: b holds the flags, a is set once built;
// c adds every flag of a set and e builds the set.
package K;

import android.util.SparseBooleanArray;

public final class h {
    public boolean a;
    public final SparseBooleanArray b = new SparseBooleanArray();

    public h(int initialCapacity) {
    }

    public h c(SparseBooleanArray flags) {
        if (a) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < flags.size(); i++) {
            if (flags.valueAt(i)) {
                b.put(flags.keyAt(i), true);
            }
        }
        return this;
    }

    public SparseBooleanArray e() {
        if (a) {
            throw new IllegalStateException();
        }
        a = true;
        return b.clone();
    }
}
