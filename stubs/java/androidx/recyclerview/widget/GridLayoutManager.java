// Stand-in for androidx.recyclerview.widget.GridLayoutManager: vertical rows of spanCount equal
// cells.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL);
        this.spanCount = spanCount;
    }
}
