/*
 * Applies a stored window animation style to a dialog when the posted work runs, the same way for
 * every kind.
 */
package dialogs;

import android.app.Dialog;

/**
 * Work posted for a dialog. Kind 3 gives the dialog's window its animations (the style
 * resource) once the dialog is on screen, after onPause turned them off.
 */
public final class DialogAction implements Runnable {
    public final int resId;
    public final int kind;
    public final Dialog dialog;

    public DialogAction(int resId, int kind, Dialog dialog) {
        this.resId = resId;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // A null dialog or window leaves nothing to change, and run simply returns.
                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setWindowAnimations(resId);
                }
        }
    }
}
