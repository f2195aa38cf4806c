/*
 * Holds the vote screen's state as four observable values (message, widget ids to clear, view
 * state starting at VIEW_STATE_NORMAL, and the vote text), plus the localizer and repository that
 * the fragment and handlers use.
 */
package app.ui.episodevote;

import app.dispatch.Localizer;
import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

public final class EpisodeVoteViewModel extends AndroidViewModel {
    public final x_2 messages = new x_2();
    public final x_2 widgetIds = new x_2();
    public final x_2 viewState = new x_2("VIEW_STATE_NORMAL");
    /**
     * Has no value until the load succeeds or an arrow is pressed.
     */
    public final x_2 vote = new x_2();
    public final Localizer strings;
    public final EpisodesSourceFactory repository;

    public EpisodeVoteViewModel(Application application, Localizer localizer, EpisodesSourceFactory episodesSourceFactory) {
        super(application);
        this.strings = localizer;
        this.repository = episodesSourceFactory;
    }
}
