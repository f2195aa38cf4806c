// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: spanCount lanes in its
// orientation. F0() checks for gaps between lanes after a scroll and closes them; the lanes
// here are laid out without gaps, so it finds none.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    public boolean F0() {
        return false;
    }
}
