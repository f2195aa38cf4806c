// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior (the code names it
// behavior.BaseBehavior and behavior.ViewBehavior): attached to a child of a CoordinatorLayout,
// it may lay that child out itself, take the touches on the layout and save its own state.
package behavior;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseBehavior<V extends View> {
    public BaseBehavior() {
    }

    /** Returns true when it laid the child out; false lets the parent do it. */
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return false;
    }

    /** Returns true to take the gesture from the layout's children. */
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    /** Returns true when it handled the touch. */
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    /** The state to keep for the child; null keeps none. */
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        // androidx's Behavior returns View.BaseSavedState.EMPTY_STATE instead; CoordinatorLayout
        // keeps no saved state for a child whose behavior returns null.
        return null;
    }

    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
    }
}
