/*
 * Routes one observer callback to one of five MainActivity actions, picked by the type code fixed
 * at construction. Codes 0 and 1 add or remove message widget entries. Code 2 switches between the
 * loading and retry layouts. Code 3 relabels the continue button. Any other code leaves for
 * DashboardActivity. Each branch casts the value to its own type, so an observer must be attached
 * to a source of the matching kind.
 */
package app.config;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import io.sentry.E0_2;

import java.util.List;

public final class MainActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is a MessageModel, 1 is a List of strings, 2 is a
     * view-state string, 3 ignores the value, and any other number navigates away.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0: {
                MessageModel messageModel = (MessageModel) value;
                mainActivity.messageWidgetFragment.addMessage(messageModel);
                return;
            }
            case 1: {
                List<String> list = (List) value;
                mainActivity.messageWidgetFragment.removeMessages(list);
                return;
            }
            case 2: {
                String viewState = (String) value;
                // Both getClass calls make a null activity or a null view state fail here with
                // NullPointerException.
                mainActivity.getClass();
                viewState.getClass();
                // Only the two state strings act; any other string falls to default and leaves the
                // screen unchanged.
                switch (viewState) {
                    case "VIEW_STATE_LOADING":
                        ((ProgressBar) mainActivity.binding.progressBar).setVisibility(View.VISIBLE);
                        ((ButtonBase) mainActivity.binding.continueButton).setVisibility(View.GONE);
                        // initialized works once per set: that loading pass skips the icon
                        // animation and clears the flag, so the next loading state animates again.
                        if (!mainActivity.initialized) {
                            mainActivity.animateIcon(0);
                            return;
                        } else {
                            mainActivity.initialized = false;
                            return;
                        }
                    case "VIEW_STATE_RETRY":
                        ((ProgressBar) mainActivity.binding.progressBar).setVisibility(View.GONE);
                        ((ButtonBase) mainActivity.binding.continueButton).setVisibility(View.VISIBLE);
                        // Retry swaps the widgets back: the progress bar is hidden, the continue
                        // button is shown and the icon is restored.
                        mainActivity.restoreIcon(true);
                        E0_2.f();
                        return;
                    default:
                        return;
                }
            }
            case 3: {
                ((ButtonBase) mainActivity.binding.continueButton).setText(mainActivity.translator.translate("continue_forward"));
                return;
            }
            // The default branch ignores the value, so every code above 3, and any negative one,
            // leads to the dashboard.
            default: {
                mainActivity.getClass();
                E0_2.f();
                BaseApplication.initialized = true;
                Intent intent = new Intent(mainActivity, DashboardActivity.class);
                BaseBundle extras = mainActivity.getIntent().getExtras();
                // Only the key's presence is checked; the forwarded value is always true, whatever
                // the incoming extra held.
                if (extras != null && extras.containsKey("EXTRA_SWITCHING_LANGUAGES")) {
                    intent.putExtra("EXTRA_SWITCHING_LANGUAGES", true);
                }
                mainActivity.startActivity(intent);
                // Finishing after startActivity keeps MainActivity out of the back stack.
                mainActivity.finish();
                return;
            }
        }
    }
}
