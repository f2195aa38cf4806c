// Stand-in for material's SnackbarManager: one snackbar shows at a time (current), one waits
// (next); a finite duration is timed on the main thread and then dismisses it (event 2).
package j;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.snackbar.CallbackRecord;
import app.snackbar.SnackbarCallback;

public final class SnackbarScheduler {
    public static SnackbarScheduler instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public CallbackRecord current;
    public CallbackRecord next;

    public static SnackbarScheduler getInstance() {
        if (instance == null) {
            instance = new SnackbarScheduler();
        }
        return instance;
    }

    /**
     * Every message is taken as a timeout here, whatever its what value; material's
     * SnackbarManager acts only on its timeout message (what 0) and returns false for any other.
     */
    private boolean handleMessage(Message message) {
        CallbackRecord record = (CallbackRecord) message.obj;
        synchronized (lock) {
            if (current == record || next == record) {
                cancelRecord(record, 2);
            }
        }
        return true;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && callback != null && current.callbackRef.get() == callback;
    }

    public boolean isNext(SnackbarCallback callback) {
        return next != null && callback != null && next.callbackRef.get() == callback;
    }

    public void scheduleTimeout(CallbackRecord record) {
        // -2 stays until dismissed.
        if (record.duration == -2) {
            return;
        }
        int delay = 2750;
        if (record.duration > 0) {
            delay = record.duration;
        } else if (record.duration == -1) {
            delay = 1500;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
    }

    public boolean cancelRecord(CallbackRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarCallback callback = (SnackbarCallback) current.callbackRef.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    public void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelRecord(current, event);
            } else if (isNext(callback)) {
                cancelRecord(next, event);
                next = null;
            }
        }
    }
}
