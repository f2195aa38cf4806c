/*
 * Holds the message widget's state as public fields that other classes read and write directly. A
 * new instance starts closed, with no message and no animation running.
 */
package messagewidget;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import com.quatanix.ehr.data.models.MessageModel;

/**
 * State of the message widget, kept by the host activity: state is "VIEW_STATE_OPEN" while a
 * message is on screen and "VIEW_STATE_CLOSED" once it has gone; isShowing is true while a show
 * or close animation runs; currentMessage is the message on screen.
 */
public class MessageViewModel extends ViewModel {
    public final x_2 state = new x_2("VIEW_STATE_CLOSED");
    public boolean isShowing = false;
    // Set while the widget's open or close animation runs (player.AnimationHandler clears it).
    public boolean animating;
    public MessageModel currentMessage;
}
