/*
 * Gives the edge-specific geometry a side-sheet drag needs, reading its sizes from the given
 * SideSheetBehavior. edge 0 describes a sheet on the left: it hides at negative offsets and opens
 * to the right. Any other edge value describes a sheet on the right, hidden at behavior.m and
 * opening leftward, so every method switches on edge. calculateSlideOffset maps a position between
 * the hidden and expanded offsets onto 0 to 1. The predicates compare view positions or velocities
 * against those offsets.
 */
package app.sidesheet;

import app.startup.EpisodeParser;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragStrategy extends EpisodeParser {

    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragStrategy(SideSheetBehavior behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final boolean isSwipingOut(float velocity) {
        switch (this.edge) {
            case 0:
                return velocity > 0.0F;
            default:
                return velocity < 0.0F;
        }
    }

    @Override
    public final boolean isPastHalfway(View view) {
        switch (edge) {
            case 0:
                // With expanded 300 and hidden -320 the threshold is 620 / 2 = 310 under integer
                // division, compared with the view's right edge. On the right, with m 1080 and
                // expanded 760, a left edge past 920 counts.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                {
                    int left = view.getLeft();
                    int margin = behavior.m;
                    return left > (getExpandedOffset() + margin) / 2;
                }
        }
    }

    @Override
    public final boolean isFlingExceedingThreshold(float xVelocity, float yVelocity) {
            switch (this.edge) {
                case 0:
                    // Both edges use the same test: horizontal speed must beat vertical speed and
                    // exceed 500, so (600, 400) passes while (600, 700) and (450, 0) do not.
                    return Math.abs(xVelocity) > Math.abs(yVelocity)
                            && Math.abs(xVelocity) > 500;
                default:
                    return Math.abs(xVelocity) > Math.abs(yVelocity)
                            && Math.abs(xVelocity) > 500;
            }
    }

    @Override
    public final boolean isSettledPastThreshold(View view, float velocity) {
            switch (this.edge) {
                case 0:
                    {
                        float edgePosition = view.getLeft();
                        return Math.abs(velocity * behavior.k + edgePosition) > 0.5F;
                    }
                default:
                    {
                        float edgePosition = view.getRight();
                        return Math.abs(velocity * behavior.k + edgePosition) > 0.5F;
                    }
            }
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams params, int position, int leftMargin) {
            switch (edge) {
                case 0:
                    // Margins change only while position is at most behavior.m. The right sheet
                    // gets the distance from m, so m 1080 and position 1000 give a rightMargin of
                    // 80.
                    if (position <= behavior.m) {
                        params.leftMargin = leftMargin;
                    }
                    return;
                default:
                    {
                        int margin = behavior.m;
                        if (position <= margin) {
                            params.rightMargin = margin - position;
                        }
                        return;
                    }
            }
    }

    @Override
    public final int getMarginAtEdge(ViewGroup.MarginLayoutParams params) {
            switch (edge) {
                case 0:
                    return params.leftMargin;
                default:
                    return params.rightMargin;
            }
    }

    @Override
    public final float calculateSlideOffset(int position) {
        // With the numbers below, the left sheet at position -10 gives (-10 + 320) / 620 = 0.5.
        // The right sheet at 920 gives (1080 - 920) / (1080 - 760) = 0.5. The float offset keeps
        // the division fractional.
        switch (this.edge) {
            case 0:
                {
                    float offset = getHiddenOffset();
                    return (position - offset) / (getExpandedOffset() - offset);
                }
            default:
                {
                    float offset = behavior.m;
                    return (offset - position) / (offset - getExpandedOffset());
                }
        }
    }

    @Override
    public final int getExpandedOffset() {
            switch (edge) {
                case 0:
                    {
                        SideSheetBehavior behavior = this.behavior;
                        // The result is clamped so it never drops below 0. With l 300, o 20 and n
                        // 280, the left sheet opens at 300; with m 1080, the right sheet opens at
                        // 1080 - 300 - 20 = 760.
                        return Math.max(0, behavior.n + behavior.o);
                    }
                default:
		    {
                        SideSheetBehavior behavior = this.behavior;
                        return Math.max(0, behavior.m - behavior.l - behavior.o);
                    }
            }
    }

    @Override
    public final int getHiddenOffset() {
            switch (edge) {
                case 0:
                    {
                        SideSheetBehavior behavior = this.behavior;
                        // Using the same numbers, the left sheet hides at -300 - 20 = -320, fully
                        // past the parent's left edge.
                        return -behavior.l - behavior.o;
                    }
                default:
                    return this.behavior.m;
            }
    }

    @Override
    public final int getEdgeMargin() {
            switch (edge) {
                case 0:
                    return behavior.o;
                default:
                    return behavior.m;
            }
    }

    @Override
    public final int getCollapsedOffset() {
            switch (edge) {
                case 0:
                    return -behavior.l;
                default:
                    return getExpandedOffset();
            }
    }

    @Override
    public final int getViewEdgeOffset(View view) {
            switch (edge) {
                case 0:
                    return view.getRight() + behavior.o;
                default:
                    return view.getLeft() - behavior.o;
            }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout dragLayout) {
            switch (edge) {
                case 0:
                    return dragLayout.getLeft();
                default:
                    return dragLayout.getRight();
            }
    }

    @Override
    public final int getSwipeDirection() {
            switch (edge) {
                case 0:
                    return 1;
                default:
                    return 0;
            }
    }
}
