// Stand-in for material's TextAppearanceFontCallback: told when a text
// appearance's font has been fetched (A) or could not be (z).
package d4;

import android.graphics.Typeface;

public abstract class v0_2 {
    public v0_2(int unused) {
    }

    public abstract void A(Typeface typeface, boolean synchronous);

    public abstract void z(int reason);
}
