/*
 * Starts and owns the player's progress loop. update creates a main-thread handler and posts the
 * runnable once; a non-null progressRunnable marks the loop as started, so later calls add no
 * second loop.
 */
package player;

import android.os.Handler;
import android.os.Looper;

import app.player.DeferredAction;

import session.MediaController;

/**
 * The player's progress: the seek bar and the two times under it, moved once a second by
 * DeferredAction 10 while `progressRunnable` is set. Also holds the route callback that keeps the
 * volume bar in step.
 */
public final class MediaRouteHelper {
    public final PlayerFragment fragment;
    public Handler handler;
    public Runnable progressRunnable;
    public RouteCallback routeCallback;
    public boolean updatesPaused;

    public MediaRouteHelper(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the timeline changes: the one-second loop starts if it is not running.
     */
    public final void update() {
        MediaController controller = fragment.mediaHolder.getController();
        // With no view, controller or current item, the loop stays unstarted until the next call
        // tries again.
        if (fragment.binding == null || controller == null || controller.getCurrentItem() == null) {
            return;
        }
        if (progressRunnable == null) {
            // The main looper makes every tick run on the UI thread, where the seek bar and times
            // may be changed.
            handler = new Handler(Looper.getMainLooper());
            progressRunnable = new DeferredAction(10, this);
            handler.post(progressRunnable);
        }
    }
}
