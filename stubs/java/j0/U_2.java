// Stand-in for the media3 Player.Commands: the set of player command codes, held
// in a as the flag set K.h builds.
package j0;

import android.util.SparseBooleanArray;

public final class U_2 {
    public final SparseBooleanArray a;

    public U_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    public boolean contains(int command) {
        return a.get(command);
    }
}
