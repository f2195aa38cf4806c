// Stand-in for androidx.customview.widget.ViewDragHelper (the code names it app.drag.DragHelper):
// drags one child of a parent with the pointer, asking its DragCallback which child it may take,
// how far it may move and where a released child settles; isDragging() continues a settle and
// says whether it still runs, select(state) sets the drag state (0 idle, 1 dragging, 2 settling).
package app.drag;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import drag.DragCallback;

public final class DragHelper {
    public static final Interpolator QUINTIC = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    public final ViewGroup parent;
    public final DragCallback callback;
    public final OverScroller scroller;
    public final int touchSlop;
    public final float maxVelocity;
    public int state;
    public View capturedView;
    public int activePointerId = -1;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public VelocityTracker velocityTracker;

    public DragHelper(ViewGroup parent, DragCallback callback) {
        this.parent = parent;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(parent.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(parent.getContext(), QUINTIC);
    }

    /** Sets the drag state and tells the callback when it changes. */
    public void select(int newState) {
        if (state != newState) {
            state = newState;
            callback.onDragStateChanged(newState);
            if (newState == 0) {
                capturedView = null;
            }
        }
    }

    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        activePointerId = pointerId;
        select(1);
    }

    /** Starts moving child to (left, top); true while it has somewhere to go. */
    public boolean smoothSlideViewTo(View child, int left, int top) {
        capturedView = child;
        activePointerId = -1;
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            select(0);
            return false;
        }
        // The duration scales the larger axis distance by the parent's larger side, plus 200 ms,
        // capped at 600; for example dx 300 in a 1080-wide parent gives 300 * 256 / 1080 = 71,
        // plus 200, so 271 ms. ViewDragHelper instead weighs each axis against the callback's drag
        // range and any fling velocity, on a 256 ms base.
        int duration = Math.min(600, Math.max(Math.abs(dx), Math.abs(dy)) * 256 / Math.max(1, Math.max(parent.getWidth(), parent.getHeight())) + 200);
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, duration);
        select(2);
        return true;
    }

    /** Moves the captured child one step of its settle; true while the settle still runs. */
    public boolean isDragging() {
        if (state == 2) {
            boolean more = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - capturedView.getLeft();
            int dy = y - capturedView.getTop();
            if (dx != 0) {
                capturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                capturedView.offsetTopAndBottom(dy);
            }
            if (dx != 0 || dy != 0) {
                callback.onViewMoved(capturedView, x, y);
            }
            if (more && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                more = false;
            }
            if (!more) {
                select(0);
            }
        }
        return state == 2;
    }

    /** Whether a gesture on the parent should go to this helper (the drag has started). */
    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        processTouchEvent(event);
        return state == 1;
    }

    /** Follows one pointer in the parent's coordinates: captures after the touch slop, drags, releases. */
    public void processTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = lastX = x;
                downY = lastY = y;
                activePointerId = event.getPointerId(0);
                // A down on a resting child captures nothing here, so the child is taken only once
                // the pointer passes the touch slop, whereas ViewDragHelper's processTouchEvent
                // tries to capture the child under the pointer at once.
                View child = findChildUnder((int) x, (int) y);
                // A touch on a settling child catches it where it is.
                if (state == 2 && child == capturedView && child != null && callback.tryCapture(child, activePointerId)) {
                    scroller.abortAnimation();
                    captureChildView(child, activePointerId);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (state == 1) {
                    dragTo(capturedView.getLeft() + (int) (x - lastX), capturedView.getTop() + (int) (y - lastY), (int) (x - lastX), (int) (y - lastY));
                } else if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    View child = findChildUnder((int) downX, (int) downY);
                    boolean canMove = child != null
                            && ((Math.abs(x - downX) > touchSlop && callback.horizontalRange(child) > 0)
                                || (Math.abs(y - downY) > touchSlop && callback.verticalRange() > 0));
                    if (canMove && callback.tryCapture(child, activePointerId)) {
                        captureChildView(child, activePointerId);
                    }
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (state == 1) {
                    float xVelocity = 0;
                    float yVelocity = 0;
                    if (action == MotionEvent.ACTION_UP && velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                        xVelocity = velocityTracker.getXVelocity();
                        yVelocity = velocityTracker.getYVelocity();
                    }
                    callback.onViewReleased(capturedView, xVelocity, yVelocity);
                    // The callback settles the child (state 2) or leaves it, which ends the drag.
                    if (state == 1) {
                        select(0);
                    }
                }
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            default:
                break;
        }
    }

    private void dragTo(int left, int top, int dx, int dy) {
        // Both axes are clamped on every move, even when the pointer moved along only one, whereas
        // ViewDragHelper clamps and offsets an axis only when its delta is nonzero.
        int clampedX = callback.clampHorizontal(capturedView, left);
        int clampedY = callback.clampVertical(capturedView, top);
        int moveX = clampedX - capturedView.getLeft();
        int moveY = clampedY - capturedView.getTop();
        if (moveX != 0) {
            capturedView.offsetLeftAndRight(moveX);
        }
        if (moveY != 0) {
            capturedView.offsetTopAndBottom(moveY);
        }
        if (moveX != 0 || moveY != 0) {
            callback.onViewMoved(capturedView, clampedX, clampedY);
        }
    }

    private View findChildUnder(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}
