package app.layout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.h;

import behavior.BaseBehavior;

/**
 * Lays the child out through the parent, then keeps a stored offset on top of that layout in a
 * helper bound to the child. The helper is created on the first layout pass.
 */
public abstract class OffsetBehavior extends BaseBehavior {

    public h offsetHelper;

    public int pendingOffset = 0;

    public OffsetBehavior() {
    }

    public OffsetBehavior(int i) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        layoutChild(parent, child, layoutDirection);

        // Lazily create offset helper
        if (offsetHelper == null) {
            h created = new h();
            created.d = child;
            offsetHelper = created;
        }

        // Record the laid-out position of the view, then re-apply the offsets
        h helper = offsetHelper;
        View offsetView = (View) helper.d;
        // Top and left are read after layoutChild has run, so they reflect this pass and not an
        // earlier one.
        helper.a = offsetView.getTop();
        helper.b = offsetView.getLeft();
        offsetHelper.a();

        // Now offset, if we have something pending
        int pending = pendingOffset;
        // Zero means nothing is pending, so a zero offset cannot be queued this way.
        if (pending != 0) {
            h current = offsetHelper;
            if (current.c != pending) {
                current.c = pending;
                current.a();
            }
            // Cleared so the pending value is applied once. Later passes rely on the value kept in
            // the helper's field c.
            pendingOffset = 0;
        }

        // Returning true tells CoordinatorLayout that this behavior has already laid out the
        // child.
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.q(child, layoutDirection);
    }
}
