// Stand-in for the media3 spherical surface view's state: its texture B, surface
// C and the listeners v that receive a new surface.
package G0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 {
    public SurfaceTexture B;
    public Surface C;
    public final CopyOnWriteArrayList<q0.D_2> v = new CopyOnWriteArrayList<>();
}
