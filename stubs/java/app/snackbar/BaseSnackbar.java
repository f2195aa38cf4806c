// Stand-in for material's BaseTransientBottomBar: a bar (view, a frame around the content row)
// that the SnackbarManager (j.SnackbarScheduler) shows at the bottom of its parent for its
// duration (-2 indefinite, -1 short, 0 long, else milliseconds) and removes again.
package app.snackbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import j.SnackbarScheduler;

public class BaseSnackbar {
    public final ViewGroup targetParent;
    public final FrameLayout view;
    public final SnackbarCallback managerCallback;
    public int duration;

    public BaseSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.targetParent = parent;
        this.view = new FrameLayout(context);
        // A plain rounded background, so the tint the caller sets has something to colour.
        GradientDrawable background = new GradientDrawable();
        float density = context.getResources().getDisplayMetrics().density;
        background.setCornerRadius(4 * density);
        background.setColor(0xFF333333);
        this.view.setBackground(background);
        this.view.addView(content);
        this.managerCallback = new SnackbarCallback(this);
    }

    /** Called by the manager: puts the bar at the bottom of its parent and starts its timeout. */
    public void showView() {
        if (view.getParent() == null) {
            if (targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                targetParent.addView(view, params);
            } else {
                targetParent.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }
        // Shown at once with no slide-in; material's bar animates in and reports onShown when that
        // ends.
        SnackbarScheduler.getInstance().onShown(managerCallback);
    }

    /** Called by the manager: takes the bar off its parent and lets the next one show. */
    public void hideView(int event) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // Removed at once; material's bar animates out first and reports the dismissal
            // afterwards.
            parent.removeView(view);
        }
        SnackbarScheduler.getInstance().onDismissed(managerCallback);
    }

    /** Asks the manager to dismiss this bar for the given event (1 is the action). */
    public void dispatchDismiss(int event) {
        SnackbarScheduler.getInstance().dismiss(managerCallback, event);
    }
}
