/*
 * Adapts drag gestures to sheet behaviors. Each callback switches on mode and reads or updates the
 * cast behavior's fields. tryCapture decides whether a touched child may be dragged, and the clamp
 * methods hold one axis fixed. onViewMoved pushes positions back to the behavior, and
 * onViewReleased picks the state to settle into. A behavior whose type does not match mode throws
 * ClassCastException on the first callback that casts it.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.request.Preconditions;

import behavior.BaseBehavior;

import drag.DragCallback;

import java.lang.ref.Reference;

/**
 * A {@link DragCallback} to capture user gestures and provide drag-ability to a
 * {@link BottomSheetBehavior} (mode 0) or a {@link SideSheetBehavior}.
 */
public final class SheetDragCallback extends DragCallback {
    public final BaseBehavior sheet;
    public final int mode;

    /**
     * Any mode other than 0 takes the side-sheet branches, except in horizontalRange, which uses
     * the side-sheet value only for mode 1.
     */
    public SheetDragCallback(BaseBehavior sheet, int mode) {
        super(0);
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public int horizontalRange(View child) {
        switch (this.mode) {
            // For mode 1 the range is the sum of the side sheet's l and o fields.
            case 1:

                return ((SideSheetBehavior<?>)this.sheet).l + ((SideSheetBehavior<?>)this.sheet).o;
            default:
                return super.horizontalRange(child);
        }
    }

    @Override
    public void onDragStateChanged(int newState) {
        // Only a change to STATE_DRAGGING is forwarded, and only when the behavior's K flag
        // (bottom) or g flag (side) is set. Other states are ignored.
        switch (this.mode) {
            case 0:

                if (newState == BottomSheetBehavior.STATE_DRAGGING
                        && ((BottomSheetBehavior<?>)this.sheet).K) {
                    ((BottomSheetBehavior<?>)this.sheet).C(BottomSheetBehavior.STATE_DRAGGING);
                }
                break;
            default:

                if (newState == SideSheetBehavior.STATE_DRAGGING && ((SideSheetBehavior<?>)this.sheet).g) {
                    ((SideSheetBehavior<?>)this.sheet).r(SideSheetBehavior.STATE_DRAGGING);
                }
                break;
        }
    }

    @Override
    public void onViewMoved(View changedView, int left, int top) {
        switch (this.mode) {
            // Bottom sheets receive only the new top, through u.
            case 0:
                ((BottomSheetBehavior<?>)this.sheet).u(top);
                break;
            default:
                // The margins of the view referenced by q are recomputed from the moved child's
                // left and right edges, then applied by setting the params back. A cleared
                // reference or missing params skips this step.
                Reference vw = ((SideSheetBehavior<?>)this.sheet).q;
                View view = null;
                if (vw != null) {
                    view = (View) vw.get();
                }
                if (view != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (params != null) {
                        ((SideSheetBehavior<?>)this.sheet).a.updateMargin(params, changedView.getLeft(), changedView.getRight());
                        view.setLayoutParams(params);
                    }
                }
                if (!((SideSheetBehavior<?>)this.sheet).u.isEmpty()) {
                    ((SideSheetBehavior<?>)this.sheet).a.calculateSlideOffset(left);
                    for (Object listener : ((SideSheetBehavior<?>)this.sheet).u) {
                        Preconditions.checkListener(listener);
                        throw null;
                    }
                }
                break;
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {

        int targetState;
        switch (this.mode) {
            case 0:
                // Starts at STATE_HALF_EXPANDED and changes only when a branch below finds another
                // state.
                targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                // On an upward fling, b set always expands. Otherwise the sheet expands only once
                // top reaches E or above: with E 300, top 250 expands while top 400 stays half
                // expanded.
                if (yVelocity < 0) { // Moving up
                    if (((BottomSheetBehavior<?>)this.sheet).b) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        int currentTop = releasedChild.getTop();
                        // The current time is read but not kept.
                        System.currentTimeMillis();
                        if (currentTop <= ((BottomSheetBehavior<?>)this.sheet).E) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        }
                    }
                } else if (((BottomSheetBehavior<?>)this.sheet).I && ((BottomSheetBehavior<?>)this.sheet).D(releasedChild, yVelocity)) {
                    if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > ((BottomSheetBehavior<?>)this.sheet).d) {
                        targetState = BottomSheetBehavior.STATE_HIDDEN;
                    } else {
                        int currentTop = releasedChild.getTop();
                        if (currentTop <= (((BottomSheetBehavior<?>)this.sheet).x() + ((BottomSheetBehavior<?>)this.sheet).T) / 2) {
                            if (((BottomSheetBehavior<?>)this.sheet).b
                                    || Math.abs(currentTop - ((BottomSheetBehavior<?>)this.sheet).x())
                                    < Math.abs(currentTop - ((BottomSheetBehavior<?>)this.sheet).E)) {
                                targetState = BottomSheetBehavior.STATE_EXPANDED;
                            }
                        } else {
                            targetState = BottomSheetBehavior.STATE_HIDDEN;
                        }
                    }
                } else if (yVelocity != 0.f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    if (((BottomSheetBehavior<?>)this.sheet).b) {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    } else {
                        int currentTop = releasedChild.getTop();
                        if (Math.abs(currentTop - ((BottomSheetBehavior<?>)this.sheet).E)
                                >= Math.abs(currentTop - ((BottomSheetBehavior<?>)this.sheet).G)) {
                            targetState = BottomSheetBehavior.STATE_COLLAPSED;
                        }
                    }
                } else {
                    int top = releasedChild.getTop();
                    if (((BottomSheetBehavior<?>)this.sheet).b) {
                        if (Math.abs(top - ((BottomSheetBehavior<?>)this.sheet).D)
                                < Math.abs(top - ((BottomSheetBehavior<?>)this.sheet).G)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_COLLAPSED;
                        }
                    } else if (top < ((BottomSheetBehavior<?>)this.sheet).E) {
                        if (top < Math.abs(top - ((BottomSheetBehavior<?>)this.sheet).G)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        }
                    } else if (Math.abs(top - ((BottomSheetBehavior<?>)this.sheet).E)
                            >= Math.abs(top - ((BottomSheetBehavior<?>)this.sheet).G)) {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
                ((BottomSheetBehavior<?>)this.sheet).E(releasedChild, targetState, true);
                break;
            default:
                // Side sheet: if the x velocity swipes outwards, the sheet expands regardless of
                // position.
                if (((SideSheetBehavior<?>)this.sheet).a.isSwipingOut(xVelocity)) {
                    targetState = SideSheetBehavior.STATE_EXPANDED;
                } else if (((SideSheetBehavior<?>)this.sheet).a.isSettledPastThreshold(releasedChild, xVelocity)) {
                    if (((SideSheetBehavior<?>)this.sheet).a.isFlingExceedingThreshold(xVelocity, yVelocity)
                            || ((SideSheetBehavior<?>)this.sheet).a.isPastHalfway(releasedChild)) {
                        targetState = SideSheetBehavior.STATE_HIDDEN;
                    } else {
                        targetState = SideSheetBehavior.STATE_EXPANDED;
                    }
                } else if (xVelocity == 0.f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    // Slow or mostly vertical release: the nearer of the expanded and hidden
                    // offsets wins, and a tie hides the sheet.
                    int currentLeft = releasedChild.getLeft();
                    // Example: with expanded offset 100 and hidden offset 500, left 250 expands
                    // (150 against 250).
                    if (Math.abs(currentLeft - ((SideSheetBehavior<?>)this.sheet).a.getExpandedOffset())
                            < Math.abs(currentLeft - ((SideSheetBehavior<?>)this.sheet).a.getHiddenOffset())) {
                        targetState = SideSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = SideSheetBehavior.STATE_HIDDEN;
                    }
                } else {
                    // The remaining case is a fast, mostly horizontal release that is not swiping
                    // out; it always hides.
                    targetState = SideSheetBehavior.STATE_HIDDEN;
                }

                ((SideSheetBehavior<?>)this.sheet).t(releasedChild, targetState, true);
        }
    }

    @Override
    public int clampHorizontal(View child, int left) {
        // Bottom sheets keep the child's current left, so they never move sideways. Side sheets
        // pass left, the collapsed offset and the edge margin to a_2.f.
        switch (this.mode) {
            case 0:
                return child.getLeft();
            default:
                return io.sentry.config.a_2.f(left,
                        ((SideSheetBehavior<?>)this.sheet).a.getCollapsedOffset(), ((SideSheetBehavior<?>)this.sheet).a.getEdgeMargin());
        }
    }

    @Override
    public int clampVertical(View child, int top) {
        // Side sheets keep the child's current top, so they move only horizontally. Bottom sheets
        // pass top, x() and verticalRange() to a_2.f.
        switch (this.mode) {
            case 0:
                return io.sentry.config.a_2.f(top, ((BottomSheetBehavior<?>)this.sheet).x(), verticalRange());
            default:
                return child.getTop();
        }
    }

    @Override
    public boolean tryCapture(View child, int pointerId) {
        switch (this.mode) {
            case 0:

                // Refuses while L already equals STATE_DRAGGING or while a0 is set.
                if (((BottomSheetBehavior<?>)this.sheet).L == BottomSheetBehavior.STATE_DRAGGING || ((BottomSheetBehavior<?>)this.sheet).a0) {
                    return false;
                }

                // With the sheet expanded and Y equal to the touching pointer, the view referenced
                // by V takes priority while it can still scroll toward its top.
                if (((BottomSheetBehavior<?>)this.sheet).L == BottomSheetBehavior.STATE_EXPANDED && ((BottomSheetBehavior<?>)this.sheet).Y == pointerId) {
                    Reference vw = ((BottomSheetBehavior<?>)this.sheet).V;
                    View scroll = null;
                    if (vw != null) {
                        scroll = (View) vw.get();
                    }
                    if (scroll != null && scroll.canScrollVertically(-1)) {
                        // Let the content scroll up
                        return false;
                    }
                }
                // The current time is read but not kept.
                System.currentTimeMillis();
                // Capture succeeds only for the exact view held by U, compared by identity. A null
                // U refuses every child.
                return ((BottomSheetBehavior<?>)this.sheet).U != null && ((BottomSheetBehavior<?>)this.sheet).U.get() == child;

            default:
                // Side sheets refuse while h equals STATE_DRAGGING and capture only the view held
                // by p.
                if (((SideSheetBehavior<?>)this.sheet).h == SideSheetBehavior.STATE_DRAGGING) {
                    return false;
                }

                return ((SideSheetBehavior<?>)this.sheet).p != null && ((SideSheetBehavior<?>)this.sheet).p.get() == child;
        }
    }

    @Override
    public int verticalRange() {
        switch (this.mode) {
            case 0:
                return ((BottomSheetBehavior<?>)this.sheet).I ? ((BottomSheetBehavior<?>)this.sheet).T : ((BottomSheetBehavior<?>)this.sheet).G;
            default:
                return super.verticalRange();
        }
    }
}
