/*
 * Runs at the end of a fade-out: it calls z() on the message item's content, animates the
 * activity's icon with 0, then has the view model load content. kind and flag are only stored.
 */
package tasks;

import io.sentry.S0_2;
import items.MessageItem;

import com.quatanix.ehr.ui.activities.main.MainActivity;

/**
 * End action of a message's fade-out on the start screen (kind 25): the message bar is dismissed
 * and loading starts, as Continue does. The start screen passes false as flag; this kind does not
 * read it.
 */
public final class AudioOutputOwner implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final MessageItem messageItem;
    public final boolean flag;

    public AudioOutputOwner(int kind, MainActivity activity, MessageItem messageItem, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.messageItem = messageItem;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((S0_2) messageItem.content).z();
        activity.animateIcon(0);
        activity.viewModel.loadContent();
    }
}
