// Stand-in for the media3 MediaSessionStub (renamed q1.r1_2): the session's side of its controllers,
// whose registry callers read as e_2 or controllerManager.
package q1;

import controllers.ControllerRegistry;

public final class r1_2 {
    public final ControllerRegistry e_2 = new ControllerRegistry();
    public final ControllerRegistry controllerManager = e_2;
}
