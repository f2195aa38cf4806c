// Stand-in for the media3 SessionCommand: a predefined command code a, or a custom
// action b (code 0) with its extras.
package q1;

import android.os.Bundle;

public final class G1 {
    public final int a;
    public final String b;
    public final Bundle extras;

    public G1(String customAction, Bundle extras) {
        this.a = 0;
        this.b = customAction;
        this.extras = extras;
    }

    /**
     * Code 0 passes here; media3's SessionCommand rejects it with IllegalArgumentException.
     */
    public G1(int commandCode) {
        this.a = commandCode;
        this.b = "";
        this.extras = Bundle.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G1 && ((G1) other).a == a && ((G1) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return 31 * a + b.hashCode();
    }
}
