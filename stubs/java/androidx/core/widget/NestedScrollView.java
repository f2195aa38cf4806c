// Stand-in for androidx.core.widget.NestedScrollView: a vertical scroll view; u(dx, dy,
// duration, nested) scrolls smoothly by dx, dy over the given milliseconds.
package androidx.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * withNestedScrolling is ignored in this stub, while AndroidX's smoothScrollBy starts a nested
     * scroll when it is true.
     */
    public void u(int dx, int dy, int durationMs, boolean withNestedScrolling) {
        int startX = getScrollX();
        int startY = getScrollY();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            scrollTo(startX + Math.round(dx * f), startY + Math.round(dy * f));
        });
        animator.start();
    }
}
