// Stand-in for the media3 MediaController holder future: done with the controller once the
// controller is handed to it and the session accepted the connection, failed when the session
// refuses. Cancelling it releases its controller.
package session;

import android.os.Looper;

import N3.w_2;

public final class ControllerFuture extends w_2<MediaController> {
    public final Looper looper;
    private MediaController controller;
    private boolean accepted;

    public ControllerFuture(Looper looper) {
        this.looper = looper;
    }

    public void setController(MediaController controller) {
        this.controller = controller;
        if (isCancelled()) {
            controller.release();
        } else if (accepted) {
            set(controller);
        }
    }

    void onAccepted() {
        accepted = true;
        if (controller != null) {
            set(controller);
        }
    }

    void onRejected() {
        setException(new SecurityException("Session rejected the connection request."));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled && controller != null) {
            controller.release();
        }
        return cancelled;
    }
}
