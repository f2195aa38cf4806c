package app.snackbar;

import java.lang.ref.WeakReference;

/**
 * Pairs a snackbar callback, held only weakly so this record does not keep it alive, with its
 * duration and paused flag.
 */
public final class CallbackRecord {
    public final WeakReference callbackRef;
    public int duration;
    public boolean paused;

    public CallbackRecord(int duration, SnackbarCallback callback) {
        this.callbackRef = new WeakReference(callback);
        this.duration = duration;
    }
}
