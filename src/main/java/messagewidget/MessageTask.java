/*
 * Performs the message widget's show, hide and park steps when the posted work runs, all of them
 * reading the fragment's binding and view model. The view model's isShowing is cleared both when
 * the view is gone and after parking.
 */
package messagewidget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

/**
 * Work the message widget posts to its container once it is laid out (its height is known then).
 * Kind 0 fills in the current message and slides it in; kind 1 slides it out; kind 2 parks the
 * empty widget above the screen, hidden.
 */
public final class MessageTask implements Runnable {
    public final MessageWidgetFragment fragment;
    public final int kind;

    public MessageTask(MessageWidgetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            // The view is gone; the queue is shown again on the next resume.
            fragment.viewModel.isShowing = false;
            return;
        }
        ConstraintLayout container = (ConstraintLayout) fragment.binding.container;
        switch (kind) {
            case 0: {
                // Must be non-null for kind 0, or reading its text throws NullPointerException.
                MessageModel message = fragment.viewModel.currentMessage;
                ((TextView) fragment.binding.messageText).setText(message.getMessage());
                // Errors are red; other messages take the accent colour.
                int color = MessageModel.TYPE_ERROR.equals(message.getType()) ? R.color.colorMessage : R.color.colorPrimary;
                // getColor with a null theme reads the plain colour resource.
                container.setBackgroundColor(container.getResources().getColor(color, null));
                // Text and colour are set before the slide-in starts, so the message never appears
                // with stale content.
                MessageWidgetFragment.animateVisibility(fragment, true);
                return;
            }
            case 1:
                MessageWidgetFragment.animateVisibility(fragment, false);
                return;
            default: {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((View) fragment.binding.root).getLayoutParams();
                // A negative top margin equal to the container height moves the widget fully above
                // the top edge: a 120 px container gets -120.
                params.topMargin = -container.getHeight();
                ((View) fragment.binding.root).setLayoutParams(params);
                ((ViewGroup) container.getParent()).setVisibility(View.INVISIBLE);
                // INVISIBLE on the parent just above keeps its space in the layout, unlike GONE.
                fragment.viewModel.isShowing = false;
            }
        }
    }
}
