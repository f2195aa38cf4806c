// Stand-in for the media3 MediaSessionStub: the session's side of its controllers,
// whose registry callers read as e_2, controllerManager or connectedControllers, and the
// controllers whose connection is still being handled.
package q1;

import app.update.PlaybackSnapshot;

import controllers.ControllerRegistry;

import java.util.HashSet;

public final class r1_2 {
    public final ControllerRegistry e_2 = new ControllerRegistry();
    public final ControllerRegistry controllerManager = e_2;
    public final ControllerRegistry connectedControllers = e_2;
    public final HashSet<F0_2> pendingControllers = new HashSet<>();

    /** The player state as it is sent to a controller; nothing in it needs changing here. */
    public PlaybackSnapshot createPlaybackSnapshot(PlaybackSnapshot snapshot) {
        return snapshot;
    }
}
