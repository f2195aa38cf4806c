/*
 * Reacts to the start and end of one slide of the message widget, with visible telling a slide in
 * from a slide out.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

/**
 * Ends of the message widget's slide (kind 1). Before a message slides in the widget becomes
 * visible; when a slide ends the widget is free for the next task, and after sliding out it is
 * hidden and its state becomes "VIEW_STATE_CLOSED", which shows the next queued message.
 */
public final class VisibilityListener extends AnimatorListenerAdapter {
    public final MessageWidgetFragment fragment;
    public final boolean visible;
    public final int kind;

    public VisibilityListener(MessageWidgetFragment fragment, boolean visible, int kind) {
        this.fragment = fragment;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Without a binding the view step is skipped, and the state still changes when the slide
        // ends.
        if (visible && fragment.binding != null) {
            ((ViewGroup) ((View) fragment.binding.container).getParent()).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Cleared for both directions before anything else, so the early return on a slide in
        // still frees the widget.
        fragment.viewModel.isShowing = false;
        if (visible) {
            fragment.viewModel.state.h("VIEW_STATE_OPEN");
            return;
        }
        // INVISIBLE keeps the parent's layout space, unlike GONE.
        if (fragment.binding != null) {
            ((ViewGroup) ((View) fragment.binding.container).getParent()).setVisibility(View.INVISIBLE);
        }
        fragment.viewModel.state.h("VIEW_STATE_CLOSED");
    }
}
