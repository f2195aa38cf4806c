/*
 * Holds the song dialog's live state for its observers. postErrorMessage posts one error message
 * under a fixed widget id and returns the view to its normal state, so a failed request ends any
 * loading the dialog showed.
 */
package song;

import app.dispatch.Localizer;

import app.notifications.LanguageListAdapter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

import com.quatanix.ehr.data.models.MessageModel;

/**
 * The song dialog's view model: the song loaded by id (SwitchRunnable case 7, ResponseTask case 2),
 * its messages and the message widget ids cleared before each request.
 */
public final class SongViewModel extends AndroidViewModel {
    public final x_2 songLiveData = new x_2();
    public final x_2 messages = new x_2();
    public final x_2 messageWidgets = new x_2();
    public final x_2 viewState = new x_2("VIEW_STATE_NORMAL");
    public final Localizer preferences;
    public final LanguageListAdapter repository;

    public SongViewModel(Application application, Localizer preferences, LanguageListAdapter repository) {
        super(application);
        this.preferences = preferences;
        this.repository = repository;
    }

    public static void postErrorMessage(SongViewModel viewModel, String text) {
        viewModel.messages.h(new MessageModel("SONG_ACQUISITION_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", text));
        // The message is posted before the state returns to normal, so observers of the state see
        // the error already set.
        viewModel.viewState.h("VIEW_STATE_NORMAL");
    }
}
