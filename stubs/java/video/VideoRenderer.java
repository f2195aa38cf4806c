// Stand-in for the media3 video renderer's state: its event dispatcher, output surface, whether the
// surface has shown a frame, and the first-frame state that applyState sets.
package video;

import android.view.Surface;

public final class VideoRenderer {
    public final ViewAction dispatcher;
    public Surface surface;
    public boolean surfaceReady;
    public int firstFrameState;

    public VideoRenderer(ViewAction dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void applyState(int firstFrameState, int reason) {
        this.firstFrameState = firstFrameState;
    }
}
