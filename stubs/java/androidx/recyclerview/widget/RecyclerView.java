// Stand-in for androidx.recyclerview.widget.RecyclerView: shows every row of its adapter, laid
// out by its layout manager (a vertical list when none is set), and lays them out again when
// the adapter's data changes. Rows longer than the list scroll with a drag along the
// orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Stand-in for RecyclerView.LayoutManager: how the rows are placed. */
    public abstract static class LayoutManager {
        public int orientation = VERTICAL;
        public int spanCount = 1;
    }

    public RecyclerAdapter adapter;
    public LayoutManager layoutManager;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    /** Size of all rows along the orientation; the scroll stays within it. */
    int contentLength;
    /** Size across of one grid cell, from the last measure. */
    int cell;
    float lastTouch;
    boolean dragging;
    final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerAdapter newAdapter) {
        if (adapter != null) {
            adapter.observable.observers.remove(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observable.observers.add(this);
        }
        scrollTo(0, 0);
        onDataChanged();
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    boolean horizontal() {
        // With no layout manager the rows form a vertical list here, whereas the real RecyclerView
        // skips layout and shows nothing.
        return layoutManager != null && layoutManager.orientation == HORIZONTAL;
    }

    int spans() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount);
    }

    /** Creates the missing rows, drops the extra ones and binds every row to its position. */
    public void onDataChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
        }
        // Every item gets its own holder, attached and bound at once, whereas the real view
        // creates and binds only the rows on screen and recycles them.
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holders.add(holder);
            if (holder.itemView.getParent() != null) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = horizontal();
        int spans = spans();
        int padAlong = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int padAcross = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int acrossParentSpec = horizontal ? heightSpec : widthSpec;
        // In a grid every cell gets an equal share of the width (or height) across.
        cell = MeasureSpec.getMode(acrossParentSpec) == MeasureSpec.UNSPECIFIED ? 0 : (MeasureSpec.getSize(acrossParentSpec) - padAcross) / spans;
        int length = 0;
        int maxAcross = 0;
        int lineLength = 0;
        int lineAcross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginAlong = horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int marginAcross = horizontal ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int acrossSpec = spans > 1 && cell > 0
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, cell - marginAcross), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(acrossParentSpec, padAcross + marginAcross, horizontal ? lp.height : lp.width);
            // A row that matches its parent along the list is as long as the list, as in a real one.
            int alongParentSpec = horizontal ? widthSpec : heightSpec;
            int alongSpec = (horizontal ? lp.width : lp.height) == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(alongParentSpec) != MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(alongParentSpec) - padAlong - marginAlong), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (horizontal) {
                child.measure(alongSpec, acrossSpec);
            } else {
                child.measure(acrossSpec, alongSpec);
            }
            lineLength = Math.max(lineLength, (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight()) + marginAlong);
            lineAcross += (horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth()) + marginAcross;
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                length += lineLength;
                maxAcross = Math.max(maxAcross, lineAcross);
                lineLength = 0;
                lineAcross = 0;
            }
        }
        contentLength = length;
        int wantedWidth = horizontal ? length + padAlong : maxAcross + padAcross;
        int wantedHeight = horizontal ? maxAcross + padAcross : length + padAlong;
        setMeasuredDimension(resolveSize(wantedWidth, widthSpec), resolveSize(wantedHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = horizontal();
        int spans = spans();
        int along = horizontal ? getPaddingLeft() : getPaddingTop();
        int across = horizontal ? getPaddingTop() : getPaddingLeft();
        int lineLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int column = i % spans;
            if (column == 0) {
                across = horizontal ? getPaddingTop() : getPaddingLeft();
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = (horizontal ? along : across) + lp.leftMargin;
            int top = (horizontal ? across : along) + lp.topMargin;
            child.layout(left, top, left + w, top + h);
            lineLength = Math.max(lineLength, horizontal ? w + lp.leftMargin + lp.rightMargin : h + lp.topMargin + lp.bottomMargin);
            // Any manager's spanCount makes lines of equal cells, each as long as its longest
            // cell, so a StaggeredGridLayoutManager is laid out as a plain grid; the real one puts
            // each item in its shortest lane.
            across += spans > 1 && cell > 0 ? cell : (horizontal ? h + lp.topMargin + lp.bottomMargin : w + lp.leftMargin + lp.rightMargin);
            if (column == spans - 1 || i == getChildCount() - 1) {
                along += lineLength;
                lineLength = 0;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    int maxScroll() {
        int visible = horizontal() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, contentLength - visible);
    }

    /** Scrolls the rows by delta pixels along the orientation, within the content. */
    public void scrollRows(int delta) {
        // Scrolling moves the View's own scroll offset, with no fling after a drag, whereas the
        // real RecyclerView ignores scrollTo and offsets its children.
        if (horizontal()) {
            scrollTo(Math.max(0, Math.min(maxScroll(), getScrollX() + delta)), 0);
        } else {
            scrollTo(0, Math.max(0, Math.min(maxScroll(), getScrollY() + delta)));
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return horizontal() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return !horizontal() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    float along(MotionEvent event) {
        return horizontal() ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = along(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (maxScroll() > 0 && Math.abs(along(event) - lastTouch) > touchSlop) {
                    dragging = true;
                    lastTouch = along(event);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = along(event);
                return maxScroll() > 0;
            case MotionEvent.ACTION_MOVE:
                scrollRows(Math.round(lastTouch - along(event)));
                lastTouch = along(event);
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
