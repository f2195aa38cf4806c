// Stand-in for the media3 Loader: its current task b and its fatal error c.
package E0;

import java.io.IOException;

public final class q_2 {
    public m_2 b;
    public IOException c;
}
