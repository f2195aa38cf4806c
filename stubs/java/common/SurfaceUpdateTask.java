// Stand-in for the media3 renderer event that tells listeners the first frame reached a surface.
// The app adds no video listener, so there is nobody to tell.
package common;

import android.view.Surface;

import video.ViewAction;

public final class SurfaceUpdateTask implements Runnable {
    public final ViewAction dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public SurfaceUpdateTask(ViewAction dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
    }
}
