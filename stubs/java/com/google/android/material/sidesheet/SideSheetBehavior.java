// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: lays its child out as a
// sheet at the side of a CoordinatorLayout (the left when its gravity says so, else the right) and
// moves it between expanded (3) and hidden (5). The geometry is
// app/sidesheet/SideSheetDragStrategy (a), a drag runs through app/sheet/SheetDragCallback and a
// DragHelper, a release settles frame by frame through app/sheet/SettleRunnable, and the state is
// saved in app/sidesheet/SideSheetSavedState.
package com.google.android.material.sidesheet;

import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.drag.DragHelper;
import app.sheet.SettleRunnable;
import app.sheet.SheetDragCallback;
import app.sidesheet.SideSheetDragStrategy;
import app.sidesheet.SideSheetSavedState;
import app.startup.EpisodeParser;

import behavior.BaseBehavior;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

public class SideSheetBehavior<V extends View> extends BaseBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet's geometry for its edge (app/sidesheet/SideSheetDragStrategy). */
    public EpisodeParser a;
    /** draggable */
    public boolean g = true;
    /** state */
    public int h = STATE_HIDDEN;
    /** How far a release's speed carries the sheet when deciding to hide it. */
    public float k = 0.1f;
    /** child width, parent width, parent inner edge, inner margin */
    public int l;
    public int m;
    public int n;
    public int o;
    /** The sheet, and a sibling whose margin follows it. */
    public WeakReference p;
    public WeakReference q;
    /** Slide callbacks; none are registered in this app. */
    public final LinkedHashSet u = new LinkedHashSet();
    public DragHelper helper;
    public final SheetDragCallback dragCallback = new SheetDragCallback(this, 1);
    public final SettleRunnable settleRunnable = new SettleRunnable(this);

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (p == null) {
            p = new WeakReference(child);
            int gravity = Gravity.getAbsoluteGravity(((CoordinatorLayout.LayoutParams) child.getLayoutParams()).gravity, layoutDirection);
            a = new SideSheetDragStrategy(this, (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : 1);
        }
        if (helper == null) {
            helper = new DragHelper(parent, dragCallback);
        }
        int savedLeft = child.getLeft();
        parent.q(child, layoutDirection);
        m = parent.getWidth();
        n = a.getParentEdge(parent);
        l = child.getWidth();
        o = a.getMarginAtEdge((ViewGroup.MarginLayoutParams) child.getLayoutParams());
        int left;
        switch (h) {
            case STATE_EXPANDED:
                left = a.getExpandedOffset();
                break;
            case STATE_HIDDEN:
                left = a.getHiddenOffset();
                break;
            default:
                // A drag or settle keeps the sheet where it is.
                left = savedLeft;
                break;
        }
        child.offsetLeftAndRight(left - child.getLeft());
        return true;
    }

    /** Sets the state. */
    public void r(int state) {
        // This stub only stores the new state, while the library's behavior also makes a hidden
        // sheet invisible, tells its callbacks and updates accessibility actions.
        h = state;
    }

    /** Moves the child towards the left of state, settling frame by frame. */
    public void t(View child, int state, boolean releasing) {
        int left = state == STATE_EXPANDED ? a.getExpandedOffset() : a.getHiddenOffset();
        if (helper != null && helper.smoothSlideViewTo(child, left, child.getTop())) {
            r(STATE_SETTLING);
            settleRunnable.scheduleSettle(state);
        } else {
            r(state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!g || !child.isShown() || helper == null) {
            return false;
        }
        return helper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!g || !child.isShown() || helper == null) {
            return false;
        }
        if (helper.state == 0 && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
            return false;
        }
        helper.processTouchEvent(event);
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return new SideSheetSavedState(AbsSavedState.EMPTY_STATE, this);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        int saved = ((SideSheetSavedState) state).sheetState;
        h = saved == STATE_DRAGGING || saved == STATE_SETTLING ? STATE_HIDDEN : saved;
    }
}
