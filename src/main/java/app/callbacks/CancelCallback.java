/*
 * Logs the cancellation of a task.
 */
package app.callbacks;

import app.tasks.OnCanceledListener;

import logging.Logger2;

/**
 * Cancellation listeners of Play tasks; kind 8 is the update check's, which only logs it (the
 * dashboard goes on without an update).
 */
public final class CancelCallback implements OnCanceledListener {
    public final int kind;

    public CancelCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCanceled() {
        // There is only a default branch, so every kind logs the same update-check message under
        // the update manager's tag.
        switch (kind) {
            default:
                Logger2.log("requestUpdateInfo cancelled", "EHR | InAppUpdateManager");
        }
    }
}
