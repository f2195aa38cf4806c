// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior (the code names it
// behavior.BaseBehavior and behavior.ViewBehavior): attached to a child of a CoordinatorLayout,
// it may lay that child out itself.
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseBehavior<V extends View> {
    public BaseBehavior() {
    }

    /** Returns true when it laid the child out; false lets the parent do it. */
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return false;
    }
}
