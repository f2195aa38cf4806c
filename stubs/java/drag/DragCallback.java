// Stand-in for androidx.customview.widget.ViewDragHelper.Callback: what a drag helper asks and
// tells the view it drags. The defaults allow no movement.
package drag;

import android.view.View;

public abstract class DragCallback {
    public DragCallback(int unused) {
    }

    public abstract boolean tryCapture(View child, int pointerId);

    public void onDragStateChanged(int state) {
    }

    public void onViewMoved(View changedView, int left, int top) {
    }

    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
    }

    public int horizontalRange(View child) {
        return 0;
    }

    public int verticalRange() {
        return 0;
    }

    public int clampHorizontal(View child, int left) {
        return 0;
    }

    public int clampVertical(View child, int top) {
        return 0;
    }
}
