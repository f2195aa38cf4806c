// Stand-in for Sentry's app start tracking: the shared instance records that the first frame was
// drawn.
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameTracker {
    public static final FrameTracker instance = new FrameTracker();
    public final AtomicBoolean firstFrameDrawn = new AtomicBoolean();

    public static FrameTracker getInstance() {
        return instance;
    }
}
