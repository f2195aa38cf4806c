// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows one after another in its
// orientation; e1() sets the orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores reverseLayout, which the real manager uses to reverse rows.
        this.orientation = orientation;
    }

    public void e1(int orientation) {
        this.orientation = orientation;
    }
}
