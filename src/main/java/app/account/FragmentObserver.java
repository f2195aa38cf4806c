package app.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import java.util.List;

public final class FragmentObserver implements Observer {
    /**
     * Selects which LiveData this observer serves: 0 result, 1 list, 2 view state, anything else
     * error.
     */
    public final int kind;
    public final DeleteAccountFragment fragment;

    public FragmentObserver(DeleteAccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void m(Object obj) {
        DeleteAccountFragment target = fragment;
        switch (kind) {
            case 0:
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
                String tag = DeleteAccountFragment.TAG;
                target.getClass();
                // A null state fails here with NullPointerException before the switch.
                errCode.getClass();
                switch (errCode) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE. Content is hidden, the spinner is
                    // shown, and B0 is made non-cancelable while loading.
                    case "VIEW_STATE_LOADING":
                        ((LinearLayoutCompat) target.binding.layoutRoot).setVisibility(4);
                        ((ProgressBar) target.binding.loadingIndicator).setVisibility(0);
                        Dialog dialog = target.B0;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        break;
                    // Reverses the loading state. 8 is View.GONE, so the spinner takes no space.
                    case "VIEW_STATE_NORMAL":
                        ((LinearLayoutCompat) target.binding.layoutRoot).setVisibility(0);
                        ((ProgressBar) target.binding.loadingIndicator).setVisibility(8);
                        Dialog dialog2 = target.B0;
                        if (dialog2 != null) {
                            dialog2.setCancelable(true);
                        }
                        break;
                    // Unknown states leave the UI unchanged.
                    default:
                        break;
                }
                break;
            default:
                String str2 = DeleteAccountFragment.TAG;
                // For an error, starts MainActivity with the manual-launch flag and calls
                // finishAffinity. Nothing happens when p() returns null.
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
