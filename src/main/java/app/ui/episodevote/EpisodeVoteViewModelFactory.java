/*
 * Builds view models for ViewModelProvider, with kind, fixed at construction, choosing the one
 * class it can build. The constructor sets up the shared dependencies once, in order: a
 * ContextHolder of kind 1, a RequestManager from it together with the Database and NetworkLogger
 * instances, and a Localizer from the same holder. create then passes the application, a Localizer
 * from getInstance and the EpisodesSourceFactory instance to the chosen view model.
 */
package app.ui.episodevote;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ContextHolder;
import app.dispatch.Localizer;
import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.notifications.EpisodesSourceFactory;

import podcast.vote.PodcastVoteViewModel;

/**
 * Builds the view models of the two vote dialogs: kind 0 the episode up/down vote, any other kind
 * the podcast star vote. Both get the texts and the podcasts repository.
 */
public final class EpisodeVoteViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Application application;
    public final Context context;
    public final RequestManager database;
    public final Localizer preferences;

    public EpisodeVoteViewModelFactory(Application application, int kind) {
        this.kind = kind;
        this.application = application;
        // The application context is kept, so the view models hold no reference to a screen.
        Context context = application.getApplicationContext();
        this.context = context;
        ContextHolder contextHolder = new ContextHolder(context, 1);
        this.database = RequestManager.getInstance(context, contextHolder, Database.getInstance(context), NetworkLogger.getInstance(context));
        this.preferences = Localizer.fromHolder(contextHolder);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                // isAssignableFrom lets a request for EpisodeVoteViewModel or any supertype of it
                // succeed; any other class throws.
                if (modelClass.isAssignableFrom(EpisodeVoteViewModel.class)) {
                    return new EpisodeVoteViewModel(this.application, Localizer.getInstance(this.context, this.preferences),
                            EpisodesSourceFactory.getInstance(this.context, this.database));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            // Same supertype rule as case 0, so asking this branch for EpisodeVoteViewModel throws
            // IllegalArgumentException.
            default:
                if (modelClass.isAssignableFrom(PodcastVoteViewModel.class)) {
                    return new PodcastVoteViewModel(this.application, Localizer.getInstance(this.context, this.preferences),
                            EpisodesSourceFactory.getInstance(this.context, this.database));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
