/*
 * Turns DeleteAccountViewModel updates into changes on a DeleteAccountFragment. Each instance is
 * bound to one fragment and one kind, and m branches on that kind: show a result message, remove
 * messages by key, switch between the loading and normal states, or restart MainActivity.
 */
package app.account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import java.util.List;

public final class FragmentObserver implements Observer {
    /**
     * 0 is the result message, 1 the list of keys, 2 the view state; any other value takes the
     * default branch.
     */
    public final int kind;
    public final DeleteAccountFragment fragment;

    public FragmentObserver(DeleteAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void m(Object obj) {
        DeleteAccountFragment target = fragment;
        switch (kind) {
            case 0:
                // The message is shown before a0 runs, so the widget receives it while this screen
                // is still open.
                MessageModel msg = (MessageModel) obj;
                target.messageWidget.addMessage(msg);
                target.a0(false, false);
                break;
            case 1:
                List list = (List) obj;
                target.messageWidget.removeMessages(list);
                break;
            case 2:
                String errCode = (String) obj;
                target.getClass();
                // Fails with NullPointerException on a null view state before the string switch
                // runs.
                errCode.getClass();
                switch (errCode) {
                    // Content is hidden, the spinner is shown, and B0 is made non-cancelable while
                    // loading.
                    case "VIEW_STATE_LOADING":
                        ((LinearLayoutCompat) target.binding.layoutRoot).setVisibility(View.INVISIBLE);
                        ((ProgressBar) target.binding.loadingIndicator).setVisibility(View.VISIBLE);
                        Dialog dialog = target.B0;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        break;
                    // Reverses the loading state. The spinner is GONE, so it takes no space.
                    case "VIEW_STATE_NORMAL":
                        ((LinearLayoutCompat) target.binding.layoutRoot).setVisibility(View.VISIBLE);
                        ((ProgressBar) target.binding.loadingIndicator).setVisibility(View.GONE);
                        Dialog dialog2 = target.B0;
                        if (dialog2 != null) {
                            dialog2.setCancelable(true);
                        }
                        break;
                    // Any other state string is ignored and leaves the views unchanged.
                    default:
                        break;
                }
                break;
            default:
                // Skipped when p() is null; otherwise MainActivity is started with the
                // manual-launch flag and finishAffinity is called on the activity that p()
                // returns.
                if (target.p() != null) {
                    Intent work = new Intent(target.r(), MainActivity.class);
                    work.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
                    target.Z(work);
                    target.p().finishAffinity();
                    break;
                }
                break;
        }
    }
}
