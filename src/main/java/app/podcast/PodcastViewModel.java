package app.podcast;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quatanix.ehr.data.models.MessageModel;

public final class PodcastViewModel extends AndroidViewModel {
    public final MutableLiveData messageLiveData;
    public final Localizer strings;
    public final MutableLiveData episodeLiveData = new MutableLiveData();
    /**
     * Starts in the normal state. The fragment switches it to loading only when it has to fetch
     * the podcast.
     */
    public final MutableLiveData viewStateLiveData = new MutableLiveData("VIEW_STATE_NORMAL");
    public final MutableLiveData podcastLiveData = new MutableLiveData();
    public final MutableLiveData widgetIdsLiveData = new MutableLiveData();
    public final EpisodesSourceFactory repository;

    public PodcastViewModel(Application application, Localizer localizer, EpisodesSourceFactory episodeSourceFactory) {
        super(application);
        this.messageLiveData = new MutableLiveData();
        this.strings = localizer;
        this.repository = episodeSourceFactory;
    }

    /**
     * Posts under the same widget id the fragment sends for removal, so old request errors can be
     * cleared. It also resets the view state to normal, so loading ends on failure.
     */
    public static void postErrorMessage(PodcastViewModel podcastViewModel, String str) {
        podcastViewModel.getClass();
        MessageModel messageModel = new MessageModel("PODCAST_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", str);
        podcastViewModel.messageLiveData.h(messageModel);
        podcastViewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
    }
}
