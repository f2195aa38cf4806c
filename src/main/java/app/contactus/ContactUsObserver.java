package app.contactus;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.y_2;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import ehr.links.LinksFragment;

import java.util.List;
import java.util.Objects;

/**
 * One observer class serves five streams. The type decides how arg is cast: 0 takes a
 * MessageModel, 1 a List<String>, 2 a String state, and 3 a Boolean. Any other type ignores arg.
 * Each type must be registered against a stream that carries the matching value, or the cast
 * throws.
 */
public final class ContactUsObserver implements y_2 {
    public final int type;
    public final ContactUsFragment fragment;

    public ContactUsObserver(ContactUsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void m(Object arg) {
        ContactUsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                final MessageModel message = (MessageModel) arg;
                fragment.messageWidget.addMessage(message);
                break;
            }
            case 1: {
                final List<String> messageIds = (List<String>) arg;
                fragment.messageWidget.removeMessages(messageIds);
                break;
            }
            case 2: {
                final String state = (String) arg;
                Objects.requireNonNull(state);
                // Any state other than these two leaves both views as they are.
                if (state.equals("VIEW_STATE_LOADING")) {
                    ((ButtonBase) fragment.binding.localizer).setVisibility(View.INVISIBLE);
                    ((ProgressBar) fragment.binding.providers).setVisibility(View.VISIBLE);
                } else if (state.equals("VIEW_STATE_NORMAL")) {
                    ((ButtonBase) fragment.binding.localizer).setVisibility(View.VISIBLE);
                    ((ProgressBar) fragment.binding.providers).setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                final Boolean isValid = (Boolean) arg;
                // A null Boolean throws here instead of being read as false.
                Objects.requireNonNull(isValid);
                if ((boolean) isValid) {
                    ((ButtonBase) fragment.binding.localizer).setEnabled(true);
                } else {
                    ((ButtonBase) fragment.binding.localizer).setEnabled(false);
                }
                break;
            }
            // Every type outside 0–3 lands here. It shows the sent message and returns to
            // LinksFragment at pager index 0.
            default:
                final MessageModel message = new MessageModel(
                        "CONTACTS_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID",
                        "TYPE_SUCCESS",
                        fragment.localizer.translate("message_sent")
                );
                fragment.messageWidget.addMessage(message);
                ((DashboardActivity) fragment.T()).pagerAdapter.showFragment(0, LinksFragment.class, null, false);
        }
    }
}
