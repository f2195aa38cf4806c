// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one page of its adapter at a time,
// full size, in an inner list of pages side by side. getCurrentItem() is the page shown;
// b(item, smooth) (setCurrentItem) and c(item, smooth) move to a page and tell the page
// callbacks (x.b) which page is selected; a horizontal drag moves between pages while user
// input is enabled (M_3); the page transformer sees each page's offset.
package androidx.viewpager2.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerAdapter;

public class ViewPager2 extends ViewGroup {

    /** Stand-in for ViewPager2.OnPageChangeCallback. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** Stand-in for ViewPager2.PageTransformer: position is the page's offset from the shown one. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public final CompositeOnPageChangeCallback x = new CompositeOnPageChangeCallback();
    public final RecyclerView pages;
    public int currentItem;
    public boolean M_3 = true;
    public int offscreenPageLimit = -1;
    public PageTransformer transformer;
    // As the real pager does, the first layout after an adapter is set tells the callbacks (also
    // those registered after setAdapter) which page is selected.
    boolean selectOnLayout;
    ValueAnimator scroller;
    float downX;
    int downScroll;
    boolean dragging;
    final int touchSlop;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pages = new RecyclerView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Every page is as large as the pager.
                int width = MeasureSpec.getSize(widthSpec);
                int height = MeasureSpec.getSize(heightSpec);
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
                setMeasuredDimension(width, height);
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                int width = r - l;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
                }
                scrollTo(currentItem * width, 0);
                transformPages();
                if (selectOnLayout && getChildCount() > 0) {
                    selectOnLayout = false;
                    x.onPageSelected(currentItem);
                }
            }

            @Override
            public void onDataChanged() {
                super.onDataChanged();
                if (getAdapter() instanceof androidx.viewpager2.adapter.e) {
                    ((androidx.viewpager2.adapter.e) getAdapter()).n();
                }
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return false;
            }
        };
        // Paging is always horizontal here; ViewPager2's setOrientation for vertical paging has no
        // counterpart.
        pages.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(RecyclerView.HORIZONTAL));
        addView(pages);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        RecyclerAdapter old = pages.getAdapter();
        if (old instanceof androidx.viewpager2.adapter.e) {
            ((androidx.viewpager2.adapter.e) old).onDetachedFromPager();
        }
        if (adapter instanceof androidx.viewpager2.adapter.e) {
            ((androidx.viewpager2.adapter.e) adapter).onAttachedToPager(this);
        }
        currentItem = 0;
        pages.setAdapter(adapter);
        selectOnLayout = true;
    }

    public RecyclerAdapter getAdapter() {
        return pages.getAdapter();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** setCurrentItem. */
    public void b(int item, boolean smoothScroll) {
        c(item, smoothScroll);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        c(item, smoothScroll);
    }

    /** Moves to the page, clamped to the adapter's pages, and tells the callbacks if it changed. */
    public void c(int item, boolean smoothScroll) {
        RecyclerAdapter adapter = pages.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        scrollToCurrent(smoothScroll);
        if (changed) {
            x.onPageSelected(item);
        }
    }

    void scrollToCurrent(boolean smooth) {
        if (scroller != null) {
            scroller.cancel();
        }
        int target = currentItem * pages.getWidth();
        if (!smooth || pages.getWidth() == 0) {
            pages.scrollTo(target, 0);
            transformPages();
            return;
        }
        scroller = ValueAnimator.ofInt(pages.getScrollX(), target);
        scroller.setDuration(250);
        scroller.addUpdateListener(a -> {
            pages.scrollTo((int) a.getAnimatedValue(), 0);
            transformPages();
        });
        scroller.start();
    }

    void transformPages() {
        int width = pages.getWidth();
        if (transformer == null || width == 0) {
            return;
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            transformer.transformPage(page, (page.getLeft() - pages.getScrollX()) / (float) width);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        // The limit is only stored and layout never reads it; values below 1 other than -1 are
        // accepted, where ViewPager2 throws IllegalArgumentException.
        offscreenPageLimit = limit;
    }

    public void setUserInputEnabled(boolean enabled) {
        M_3 = enabled;
    }

    public boolean isUserInputEnabled() {
        return M_3;
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        transformPages();
    }

    @Override
    public void setClipChildren(boolean clip) {
        super.setClipChildren(clip);
        // The layout's attributes are applied before the inner list exists.
        if (pages != null) {
            pages.setClipChildren(clip);
        }
    }

    @Override
    public void setClipToPadding(boolean clip) {
        super.setClipToPadding(clip);
        if (pages != null) {
            pages.setClipToPadding(clip);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        pages.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        pages.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!M_3) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downScroll = pages.getScrollX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!M_3) {
            return false;
        }
        int width = pages.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScroll = pages.getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int max = Math.max(0, (pages.getChildCount() - 1) * width);
                pages.scrollTo(Math.max(0, Math.min(max, downScroll + Math.round(downX - event.getX()))), 0);
                transformPages();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A drag over a third of a page turns the page.
                float moved = (downX - event.getX()) / Math.max(1, width);
                // Only drag distance counts and at most one page is turned, where ViewPager2 snaps
                // with a PagerSnapHelper that also weighs fling velocity.
                int target = currentItem + (moved > 1f / 3 ? 1 : moved < -1f / 3 ? -1 : 0);
                if (target == currentItem) {
                    scrollToCurrent(true);
                } else {
                    c(target, true);
                }
                return true;
            default:
                return true;
        }
    }
}
