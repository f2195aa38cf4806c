// Stand-in for Firebase's custom thread factory: c the thread priority, d the StrictMode policy
// its threads run with.
package V3;

import android.os.StrictMode;

public final class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
