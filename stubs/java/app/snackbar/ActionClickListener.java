// Stand-in for the click listener material's Snackbar.setAction puts on the action button: runs
// the caller's listener, then dismisses the snackbar with the action event (1).
package app.snackbar;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final AccessibleSnackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickListener(AccessibleSnackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
