// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: lays its child out as
// a sheet at the bottom of a CoordinatorLayout and moves it between expanded (3), collapsed (4,
// peek height e showing), half expanded (6) and hidden (5). A drag runs through the first
// commit's app/sheet/SheetDragCallback and a DragHelper (M_3), a release settles frame by frame
// through app/sheet/SettleRunnable, and the state is saved in app/sheet/SheetSavedState.
package com.google.android.material.bottomsheet;

import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.drag.DragHelper;
import app.shape.ShapeBackgroundDrawable;
import app.sheet.SettleRunnable;
import app.sheet.SheetDragCallback;
import app.sheet.SheetSavedState;

import behavior.BaseBehavior;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends BaseBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /** fitToContents: expanded is the child's own height, and there is no half-expanded state. */
    public boolean b = true;
    /** The fling speed (px/s) past which a downward fling hides a hideable sheet. */
    public int d;
    /** Peek height: how much of a collapsed sheet shows. */
    public int e;
    /** The sheet's background, its top corners square once expanded. */
    public ShapeBackgroundDrawable i;
    /** The top of the sheet when expanded with fitToContents, halfway, and collapsed. */
    public int D;
    public int E;
    public int G;
    public float halfExpandedRatio = 0.5f;
    public int expandedOffset;
    /** hideable, skipCollapsed, draggable. */
    public boolean I;
    public boolean J;
    public boolean K = true;
    public int L = STATE_COLLAPSED;
    public DragHelper M_3;
    public final SheetDragCallback dragCallback = new SheetDragCallback(this, 0);
    /** Parent height. */
    public int T;
    public WeakReference U;
    public WeakReference V;
    public int Y = -1;
    /** Set while the touch is on a nested child that scrolls. */
    public boolean a0;
    public final SettleRunnable settleRunnable = new SettleRunnable(this);

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (U == null) {
            U = new WeakReference(child);
            float density = parent.getResources().getDisplayMetrics().density;
            d = (int) (500 * density);
            if (e == 0) {
                e = (int) (64 * density);
            }
            if (child.getBackground() == null) {
                i = new ShapeBackgroundDrawable(0xFFFFFFFF, 28 * density);
                child.setBackground(i);
            }
        }
        if (M_3 == null) {
            M_3 = new DragHelper(parent, dragCallback);
        }
        int savedTop = child.getTop();
        parent.q(child, layoutDirection);
        T = parent.getHeight();
        D = Math.max(0, T - child.getHeight());
        E = (int) (T * (1.0f - halfExpandedRatio));
        G = b ? Math.max(T - e, D) : T - e;
        int top;
        switch (L) {
            case STATE_EXPANDED:
                top = x();
                break;
            case STATE_HALF_EXPANDED:
                top = E;
                break;
            case STATE_HIDDEN:
                top = T;
                break;
            case STATE_COLLAPSED:
                top = G;
                break;
            default:
                // A drag or settle keeps the sheet where it is.
                top = savedTop;
                break;
        }
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    /** The top of the expanded sheet. */
    public int x() {
        return b ? D : expandedOffset;
    }

    public int topForState(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return x();
            case STATE_HALF_EXPANDED:
                return E;
            case STATE_HIDDEN:
                return T;
            default:
                return G;
        }
    }

    /** Whether a release at this speed hides the sheet rather than collapsing it. */
    public boolean D(View child, float yVelocity) {
        if (J) {
            return true;
        }
        if (child.getTop() < G) {
            return false;
        }
        float newTop = child.getTop() + yVelocity * 0.1f;
        return Math.abs(newTop - G) / (float) e > 0.5f;
    }

    /** Moves the child towards the top of state, settling frame by frame. */
    public void E(View child, int state, boolean releasing) {
        if (M_3 != null && M_3.smoothSlideViewTo(child, child.getLeft(), topForState(state))) {
            C(STATE_SETTLING);
            settleRunnable.scheduleSettle(state);
        } else {
            C(state);
        }
    }

    /** Sets the state; an expanded sheet's background loses its rounded top. */
    public void C(int state) {
        if (L == state) {
            return;
        }
        // This stub only stores the new state; the library's behavior also tells its registered
        // callbacks of the change and updates the sheet's accessibility actions.
        L = state;
        if (i != null && (state == STATE_EXPANDED || state == STATE_COLLAPSED || state == STATE_HALF_EXPANDED)) {
            // The top corners switch at once here, while the library animates them between rounded
            // and square.
            i.state.progress = state == STATE_EXPANDED ? 0.0f : 1.0f;
            i.dirty = true;
            i.invalidateSelf();
        }
    }

    /** The sheet moved to top; no slide callbacks are registered in this app. */
    public void u(int top) {
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!K || !child.isShown() || M_3 == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Y = event.getPointerId(0);
            View scroll = V == null ? null : (View) V.get();
            a0 = scroll != null && isUnder(parent, scroll, event);
        }
        return M_3.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!K || !child.isShown() || M_3 == null) {
            return false;
        }
        if (M_3.state == 0 && event.getActionMasked() == MotionEvent.ACTION_DOWN && !isUnder(parent, child, event)) {
            return false;
        }
        M_3.processTouchEvent(event);
        return true;
    }

    private static boolean isUnder(CoordinatorLayout parent, View view, MotionEvent event) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        float x = event.getX() + origin[0];
        float y = event.getY() + origin[1];
        return x >= at[0] && x < at[0] + view.getWidth() && y >= at[1] && y < at[1] + view.getHeight();
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return new SheetSavedState(AbsSavedState.EMPTY_STATE, this);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        SheetSavedState saved = (SheetSavedState) state;
        // Peek height, fitToContents, hideable and skipCollapsed are always restored here, while
        // the library restores each only when its save flags ask for it, and by default they ask
        // for none.
        e = saved.peekHeight;
        b = saved.fitToContents;
        I = saved.hideable;
        J = saved.skipCollapsed;
        // A sheet saved while moving comes back collapsed.
        L = saved.state == STATE_DRAGGING || saved.state == STATE_SETTLING ? STATE_COLLAPSED : saved.state;
    }
}
