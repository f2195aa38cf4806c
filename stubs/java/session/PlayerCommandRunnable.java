// Stand-in for the media3 controller builder's posted step that hands the new controller to its
// future (kind 0, the only one the code builds).
package session;

public final class PlayerCommandRunnable implements Runnable {
    public final ControllerFuture future;
    public final MediaController controller;
    public final int kind;

    public PlayerCommandRunnable(ControllerFuture future, MediaController controller, int kind) {
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.setController(controller);
    }
}
