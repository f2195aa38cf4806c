// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a frame whose children are
// placed by their gravity unless their behavior lays them out; q(child, direction) is the
// default placement a behavior can ask for. Touches and saved state go to the behaviors too.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import behavior.BaseBehavior;

public class CoordinatorLayout extends ViewGroup {

    /** Layout params with the child's gravity and behavior. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public BaseBehavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs != null) {
                // Only gravity is read; androidx also builds the behavior named by layout_behavior
                // and reads the anchor and keyline attributes.
                gravity = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_gravity", Gravity.NO_GRAVITY);
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Only width and height are copied, so the margins, gravity and behavior of a passed
            // params object are lost; androidx copies them.
            super(source);
        }

        public void setBehavior(BaseBehavior behavior) {
            this.behavior = behavior;
        }
    }

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No behavior gets onMeasureChild and insets are not applied; androidx lets a behavior
            // measure its child first.
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int direction = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            BaseBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (behavior == null || !behavior.onLayoutChild(this, child, direction)) {
                q(child, direction);
            }
        }
    }

    /** onLayoutChild: places the child in this layout by its gravity and margins. */
    public void q(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Anchors and keylines are ignored; androidx places an anchored child against its anchor
        // before falling back to gravity.
        int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity, layoutDirection);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        int spaceX = getWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
        int spaceY = getHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                left += spaceX - width;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left += (spaceX - width) / 2;
                break;
            default:
                break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top += spaceY - height;
                break;
            case Gravity.CENTER_VERTICAL:
                top += (spaceY - height) / 2;
                break;
            default:
                break;
        }
        child.layout(left, top, left + width, top + height);
    }

    /** The child whose behavior took the current gesture. */
    public View touchingChild;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchingChild = null;
        }
        // The other behaviors get no cancel event when one takes the gesture, unlike in androidx.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            BaseBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, event)) {
                touchingChild = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (touchingChild != null) {
            handled = ((LayoutParams) touchingChild.getLayoutParams()).behavior.onTouchEvent(this, touchingChild, event);
        } else {
            for (int i = getChildCount() - 1; i >= 0 && !handled; i--) {
                View child = getChildAt(i);
                BaseBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
                if (behavior != null && behavior.onTouchEvent(this, child, event)) {
                    touchingChild = child;
                    handled = true;
                }
            }
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchingChild = null;
        }
        return handled;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            BaseBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (child.getId() != NO_ID && behavior != null) {
                Parcelable behaviorState = behavior.onSaveInstanceState(this, child);
                if (behaviorState != null) {
                    state.putParcelable("behavior:" + child.getId(), behaviorState);
                }
            }
        }
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast is unchecked, so a foreign state throws; androidx passes such a state to super.
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(getClass().getClassLoader());
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            BaseBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            Parcelable behaviorState = bundle.getParcelable("behavior:" + child.getId());
            if (behavior != null && behaviorState != null) {
                behavior.onRestoreInstanceState(this, child, behaviorState);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
