// Stand-in for material runnables kept in one class (v4.IndexedRunnable).
package v4;

import app.sheet.SettleRunnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runnables in one class, picked by index. Index 2 is one frame of a
 * side sheet's settle: while its drag helper still moves the sheet the settle is posted again,
 * and once it stops a sheet still settling takes the target state.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object payload;

    public IndexedRunnable(int index, SettleRunnable payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.index) {
            default: {
                SettleRunnable settleRunnable = (SettleRunnable) this.payload;
                settleRunnable.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.sheet;
                if (behavior.helper != null && behavior.helper.isDragging()) {
                    settleRunnable.scheduleSettle(settleRunnable.targetState);
                } else if (behavior.h == SideSheetBehavior.STATE_SETTLING) {
                    behavior.r(settleRunnable.targetState);
                }
                return;
            }
        }
    }
}
