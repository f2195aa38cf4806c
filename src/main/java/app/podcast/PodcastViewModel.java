/*
 * Holds the live data that PodcastDetailFragment observes, plus the localizer and episode
 * repository used by the request tasks; postErrorMessage is how both tasks report request errors.
 */
package app.podcast;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

import com.quatanix.ehr.data.models.MessageModel;

public final class PodcastViewModel extends AndroidViewModel {
    public final x_2 messageLiveData;
    public final Localizer strings;
    public final x_2 episodeLiveData = new x_2();
    /**
     * Starts as VIEW_STATE_NORMAL, so content shows until the fragment switches to loading.
     */
    public final x_2 viewStateLiveData = new x_2("VIEW_STATE_NORMAL");
    public final x_2 podcastLiveData = new x_2();
    public final x_2 widgetIdsLiveData = new x_2();
    public final EpisodesSourceFactory repository;

    public PodcastViewModel(Application application, Localizer localizer, EpisodesSourceFactory episodeSourceFactory) {
        super(application);
        this.messageLiveData = new x_2();
        this.strings = localizer;
        this.repository = episodeSourceFactory;
    }

    public static void postErrorMessage(PodcastViewModel podcastViewModel, String str) {
        podcastViewModel.getClass();
        // The fixed widget id lets a later request clear this message through widgetIdsLiveData.
        // The state is reset so the progress bar does not stay up after an error.
        MessageModel messageModel = new MessageModel("PODCAST_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", str);
        podcastViewModel.messageLiveData.h(messageModel);
        podcastViewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
    }
}
