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
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int across = horizontal ? height : width;
        boolean acrossKnown = MeasureSpec.getMode(horizontal ? heightSpec : widthSpec) != MeasureSpec.UNSPECIFIED;
        int cell = acrossKnown ? (across - (horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight())) / spans : 0;
        int length = 0;
        int maxAcross = 0;
        int lineLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int acrossSpec = cell > 0 && spans > 1
                    ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(horizontal ? heightSpec : widthSpec, 0, horizontal ? lp.height : lp.width);
            int alongSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (horizontal) {
                child.measure(alongSpec, acrossSpec);
            } else {
                child.measure(acrossSpec, alongSpec);
            }
            int childLength = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int childAcross = horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth();
            lineLength = Math.max(lineLength, childLength);
            maxAcross = Math.max(maxAcross, childAcross * Math.min(spans, getChildCount()));
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                length += lineLength;
                lineLength = 0;
            }
        }
        contentLength = length;
        int padAlong = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int padAcross = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int wantedWidth = horizontal ? length + padAlong : maxAcross + padAcross;
        int wantedHeight = horizontal ? maxAcross + padAcross : length + padAlong;
        setMeasuredDimension(resolveSize(wantedWidth, widthSpec), resolveSize(wantedHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = horizontal();
        int spans = spans();
        int along = horizontal ? getPaddingLeft() : getPaddingTop();
        int acrossStart = horizontal ? getPaddingTop() : getPaddingLeft();
        int lineLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int column = i % spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int across = acrossStart + column * (horizontal ? h : w);
            if (horizontal) {
                child.layout(along, across, along + w, across + h);
            } else {
                child.layout(across, along, across + w, along + h);
            }
            lineLength = Math.max(lineLength, horizontal ? w : h);
            if (column == spans - 1 || i == getChildCount() - 1) {
                along += lineLength;
                lineLength = 0;
            }
        }
    }

    int maxScroll() {
        int visible = horizontal() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, contentLength - visible);
    }

    /** Scrolls the rows by delta pixels along the orientation, within the content. */
    public void scrollRows(int delta) {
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
