/*
 * Fades each page by its distance from the centre. The switch has only a default branch, so kind
 * never changes the result.
 */
package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformers of the app's pagers; kind 12 is the dashboard's: a page fades as it moves
 * away from the centre, so a page change cross-fades instead of sliding in at full strength.
 */
public final class PagerTransformer implements ViewPager2.PageTransformer {
    public final int kind;

    public PagerTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (kind) {
            default:
                // Position 0 gives alpha 1, ±0.5 gives 0.5, and ±1 or farther gives 0; the max
                // keeps alpha from going negative.
                page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
        }
    }
}
