/*
 * Gives a screen's content access to the message widget the host displays.
 */
package callbacks;

import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

/**
 * A host that shows a message widget; screens post their messages to it.
 */
public interface WidgetHost {
    MessageWidgetFragment getMessageWidget();
}
