// Stand-in for androidx.viewpager2.widget.CompositeOnPageChangeCallback: the pager's page
// callbacks (b), each told of every selected page.
package androidx.viewpager2.widget;

import java.util.ArrayList;

public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ArrayList<ViewPager2.OnPageChangeCallback> b = new ArrayList<>();

    /**
     * Unlike the real composite, scroll and scroll-state events are not forwarded.
     */
    @Override
    public void onPageSelected(int position) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageSelected(position);
        }
    }
}
