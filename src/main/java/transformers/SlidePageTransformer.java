/*
 * Scales each page vertically by its distance from the centre; kind is stored but never read.
 */
package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of the sliders; kind 4 shrinks the neighbouring slides that peek in at the
 * sides, so the shown one stands out.
 */
public final class SlidePageTransformer implements ViewPager2.PageTransformer {
    public final int kind;

    public SlidePageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        // Position 0 gives 1, ±0.5 gives 0.925, and ±1 or farther is capped at 0.85 by the min.
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleY(scale);
    }
}
