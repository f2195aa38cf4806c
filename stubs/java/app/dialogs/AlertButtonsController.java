// Stand-in for appcompat's AlertController button part (ViewClickDispatcher 9): each button's
// message, sent when it is clicked, and the handler that then dismisses the dialog (what 1).
package app.dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public class AlertButtonsController {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public DialogInterface dialogInterface;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Only dismissal is handled; AlertController's handler also calls the click listener a
        // button message carries.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });
}
