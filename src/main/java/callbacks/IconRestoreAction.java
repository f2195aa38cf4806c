/*
 * Resets the start screen's animation flags on MainActivity when the logo's restore animation
 * ends; the constructor only stores its arguments and run does the work.
 */
package callbacks;

import com.quatanix.ehr.ui.activities.main.MainActivity;

/**
 * End action of the start screen's logo once it is back at its size (kind 1): the logo may scale
 * up again on the next Continue or Retry, and a message may be dismissed again. gone tells that
 * the loading state is gone (the Retry state shows).
 */
public final class IconRestoreAction implements Runnable {
    public final MainActivity activity;
    public final boolean gone;
    public final int kind;

    public IconRestoreAction(MainActivity activity, boolean gone, int kind) {
        this.activity = activity;
        this.gone = gone;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Cleared on every run; dismissing is cleared only when gone is true.
        activity.iconAnimated = false;
        if (gone) {
            activity.dismissing = false;
        }
    }
}
