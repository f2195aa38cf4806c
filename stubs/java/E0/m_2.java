// Stand-in for the media3 Loader.LoadTask: its own retry limit v, its last error
// z and the count of errors A.
package E0;

import java.io.IOException;

public final class m_2 {
    public int v;
    public IOException z;
    public int A;
}
