/*
 * Gives pages inside a screen one getter for reaching that screen's message widget.
 */
package callbacks;

import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

/**
 * A screen that holds a message widget (the dashboard, or a fragment that hosts others): the pages
 * inside it show their messages there.
 */
public interface Host {
    MessageWidgetFragment getMessageWidget();
}
