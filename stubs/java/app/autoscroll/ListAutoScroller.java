// Stand-in for androidx.core's ListViewAutoScrollHelper:
// the list it scrolls, the view that receives the cancel event, and its ramp; SwitchRunnable case
// 10 is its scroll step.
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public final Fling fling = new Fling();
    public final ListView list;
    public final View view;
    public boolean running;
    public boolean pendingStart;
    public boolean sendCancel;

    public ListAutoScroller(ListView list) {
        this.list = list;
        this.view = list;
    }

    /** The list can scroll further down. */
    public boolean canScroll() {
        // Only downward is checked, where ListViewAutoScrollHelper.canTargetScrollVertically takes
        // a direction.
        return list.canScrollList(1);
    }
}
