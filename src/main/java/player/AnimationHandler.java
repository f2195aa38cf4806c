/*
 * Animator listener whose kind picks how target is read: kind 0 treats it as a
 * MediaControllerHolder, and any other kind as a MessageWidgetFragment. For kind 0, a cancel marks
 * the holder cancelled, and an end shows or hides the controls according to hide. For other kinds,
 * an end clears the view model's animating flag, records a closed or opened state, and after
 * hiding shows the first queued message.
 */
package player;

import android.animation.Animator;

import androidx.lifecycle.x_2;

import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import messagewidget.MessageViewModel;

public final class AnimationHandler implements Animator.AnimatorListener {

    public final int kind;
    public final Object target;
    public final boolean hide;

    public AnimationHandler(Object obj, boolean z, int i) {
        kind = i;
        target = obj;
        hide = z;
    }

    // Unused no-op handlers.
    private final void skipCancel(Animator animator) {}

    private final void skipEnd(Animator animator) {}

    private final void skipRepeat(Animator animator) {}

    private final void skipStart(Animator animator) {}

    private final void skipAnimation(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (kind == 0) {
            ((MediaControllerHolder) target).cancelled = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (kind == 0) {
            MediaControllerHolder controllerHolder = (MediaControllerHolder) target;
            // Android calls onAnimationCancel before onAnimationEnd, so a cancelled run leaves the
            // controls untouched. A missing binding also skips the update.
            if (controllerHolder.fragment.binding != null && !controllerHolder.cancelled) {
                controllerHolder.setControlsVisible(!hide);
            }
        } else {
            final MessageWidgetFragment target = (MessageWidgetFragment) this.target;
            final MessageViewModel viewModel = target.viewModel;
            viewModel.animating = false;
            final x_2 state = viewModel.state;
            final boolean hide = this.hide;
            if (hide) {
                state.h("VIEW_STATE_CLOSED");
            } else {
                state.h("VIEW_STATE_OPENED");
            }
            // This runs only after a hide and only when messages is non-empty, so get(0) cannot be
            // out of range.
            if (hide && !target.messages.isEmpty()) {
                target.showMessage(target.messages.get(0));
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
