/*
 * Coalesces settle requests for a sheet. scheduleSettle records the latest target state and posts
 * the callback on the sheet's view at most once while posted stays true. Each constructor fixes
 * the mode and callback type; the third fills the same fields from a string and a bundle instead
 * of a behavior.
 */
package app.sheet;

import app.dispatch.SwitchRunnable;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import v4.IndexedRunnable;

/**
 * Tracks a pending settle request of a {@link BottomSheetBehavior} or {@link SideSheetBehavior}
 * and posts the settle callback on the sheet view once.
 */
public final class SettleRunnable {
    public final Object callback;
    public final Object sheet;
    /**
     * 0 for a bottom sheet, 2 for a side sheet, 1 for the string-and-bundle form.
     */
    public final int mode;

    /**
     * Set when the callback is posted; scheduleSettle never clears it.
     */
    public boolean posted;
    public int targetState;

    public SettleRunnable(SideSheetBehavior<?> sheet) {

        this.mode = 2;
        this.sheet = sheet;
        this.callback = new IndexedRunnable(2, this);
    }

    public SettleRunnable(BottomSheetBehavior<?> sheet) {

        this.mode = 0;
        this.sheet = sheet;
        this.callback = new SwitchRunnable(29, this);
    }

    /**
     * Does nothing unless the sheet's view reference (U or p) is set and still holds a view.
     * Otherwise the state is stored even when a post is already pending, so targetState always
     * holds the most recent request.
     */
    public void scheduleSettle(int targetState) {
        Object callback = this.callback;
        switch (this.mode) {
            case 0:
                if (((BottomSheetBehavior<?>)this.sheet).U != null
                        && ((BottomSheetBehavior<?>)this.sheet).U.get() != null) {
                    this.targetState = targetState;
                    if (!this.posted) {
                        View sheet = (View) ((BottomSheetBehavior<?>)this.sheet).U.get();
                        sheet.postOnAnimation((SwitchRunnable) callback);
                        this.posted = true;
                    }
                }
                break;
            // Serves mode 2.
            default:
                if (((SideSheetBehavior<?>)this.sheet).p != null && ((SideSheetBehavior<?>)this.sheet).p.get() != null) {
                    this.targetState = targetState;
                    if (!this.posted) {
                        View sheet = (View) ((SideSheetBehavior<?>)this.sheet).p.get();
                        sheet.postOnAnimation((IndexedRunnable) callback);
                        this.posted = true;
                    }
                }
                break;
        }
    }

    public SettleRunnable(boolean posted, int targetState, String callback, Bundle bundle) {
        this.mode = 1;

        this.posted = posted;
        this.targetState = targetState;
        this.callback = callback;
        // A null bundle is replaced by Bundle.EMPTY, so sheet is never null in this mode.
        if (bundle == null) {
            this.sheet = Bundle.EMPTY;
        } else {
            this.sheet = bundle;
        }
    }
}
