/*
 * Holds the vote screen's observable state and the two helpers its requests need, with no logic of
 * its own. The fragment and VoteResultHandler write the values, and PodcastVoteObserver receives
 * the changes.
 */
package podcast.vote;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

public final class PodcastVoteViewModel extends AndroidViewModel  {
    /* Observable messages. */
    public final x_2 messages = new x_2();

    /* Observable widget IDs. */
    public final x_2 widgetIds = new x_2();

    /* Observable view state. */
    public final x_2 viewState = new x_2("VIEW_STATE_NORMAL");

    /**
     * Holds a Double set by toggleVote or by the load reply; 0.0 and unset both mean no stars.
     */
    public final x_2 vote = new x_2();
    
    public final Localizer repository;
    /**
     * Supplies the context and request manager that both requests use.
     */
    public final EpisodesSourceFactory dataProvider;

    public PodcastVoteViewModel(final Application application, final Localizer repository,
                                final EpisodesSourceFactory dataProvider) {
        super(application);

        this.repository = repository;
        this.dataProvider = dataProvider;
    }
}
