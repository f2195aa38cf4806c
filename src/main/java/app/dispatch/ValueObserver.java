package app.dispatch;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

/**
 * Live data observers, one role per kind. Kind 26: the message widget's state; once closed it
 * shows the next queued message, or parks the empty widget.
 */
public final class ValueObserver implements Observer {
    public final int kind;
    public final Object target;

    public ValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void m(Object value) {
        switch (kind) {
            case 26: {
                MessageWidgetFragment fragment = (MessageWidgetFragment) target;
                if (!"VIEW_STATE_CLOSED".equals(value) || fragment.binding == null) {
                    return;
                }
                if (!fragment.messages.isEmpty()) {
                    fragment.showMessage(fragment.messages.get(0));
                } else if (!fragment.viewModel.isShowing) {
                    fragment.viewModel.isShowing = true;
                    ((android.view.View) fragment.binding.container).post(new messagewidget.MessageTask(fragment, 2));
                }
                return;
            }
            default:
        }
    }
}
