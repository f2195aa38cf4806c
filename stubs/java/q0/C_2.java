// Stand-in for the media3 player's video-size event: tells a listener the size.
package q0;

import j0.W_2;
import j0.s0_2;

public final class C_2 {
    public final s0_2 videoSize;

    public C_2(s0_2 videoSize) {
        this.videoSize = videoSize;
    }

    public void invoke(W_2 listener) {
        listener.onVideoSizeChanged(videoSize);
    }
}
