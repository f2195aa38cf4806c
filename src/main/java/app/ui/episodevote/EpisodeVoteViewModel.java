package app.ui.episodevote;

import app.dispatch.Localizer;
import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the dialog state as untyped live data: messages to show, widget ids to clear, the view
 * state string and the vote string.
 */
public final class EpisodeVoteViewModel extends AndroidViewModel {
    public final MutableLiveData messages = new MutableLiveData();
    public final MutableLiveData widgetIds = new MutableLiveData();
    /**
     * Starts in the normal state. The vote has no value until the load sets it.
     */
    public final MutableLiveData viewState = new MutableLiveData("VIEW_STATE_NORMAL");
    public final MutableLiveData vote = new MutableLiveData();
    public final Localizer strings;
    public final EpisodesSourceFactory repository;

    public EpisodeVoteViewModel(Application application, Localizer localizer, EpisodesSourceFactory episodesSourceFactory) {
        super(application);
        this.strings = localizer;
        this.repository = episodesSourceFactory;
    }
}
