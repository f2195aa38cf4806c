/*
 * Builds the ViewModel that a screen asks for, with kind, fixed at construction, deciding which
 * single class the factory can produce. The constructor derives the application context, a
 * ContextHolder, a RequestManager kept in the database field, and a Localizer. Create then wraps
 * these in the Localizer, EpisodesSourceFactory or LanguageListAdapter instances that each view
 * model takes. Asking for a class that does not match kind throws IllegalArgumentException.
 */
package app.podcast.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.Localizer;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.favourites.FavouritesViewModel;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.podcast.PodcastViewModel;

import app.data.ContextHolder;

import song.SongViewModel;

import podcasts.PodcastsViewModel;

/**
 * Simple ViewModelFactory instance to hand over objects to ViewModel constructors.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Used only by create: 0 gives EpisodesViewModel, 1 PodcastsViewModel, 2 SongViewModel, 3
     * FavouritesViewModel, and any other value PodcastViewModel.
     */
    public final int kind;
    public final Application application;
    public final Context context;
    /**
     * Holds a RequestManager, which create passes to EpisodesSourceFactory.getInstance and
     * LanguageListAdapter.getInstance.
     */
    public final RequestManager database;
    /**
     * Built from the same ContextHolder as the RequestManager; create passes it to
     * Localizer.getInstance on every call.
     */
    public final Localizer preferences;

    /**
     * All five branches run identical steps, so kind affects only create; kind 0, which create
     * maps to EpisodesViewModel, reaches the default branch here.
     */
    public ViewModelFactory(Application application, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.application = application;
                // The application context, not the Application object, is what every dependency
                // below receives.
                Context context = application.getApplicationContext();
                this.context = context;
                // This one holder feeds both RequestManager.getInstance and Localizer.fromHolder,
                // so both share the same context wrapper.
                ContextHolder contextHolder = new ContextHolder(context, 1);
                // Database and NetworkLogger are obtained for the same context and handed to
                // RequestManager.getInstance together with the holder.
                this.database = RequestManager.getInstance(context, contextHolder, Database.getInstance(context),
                        NetworkLogger.getInstance(context));
                this.preferences = Localizer.fromHolder(contextHolder);
                break;
            case 2:
                this.application = application;
                Context context2 = application.getApplicationContext();
                this.context = context2;
                ContextHolder contextHolder2 = new ContextHolder(context2, 1);
                this.database = RequestManager.getInstance(context2, contextHolder2, Database.getInstance(context2),
                        NetworkLogger.getInstance(context2));
                this.preferences = Localizer.fromHolder(contextHolder2);
                break;
            case 3:
                this.application = application;
                Context context3 = application.getApplicationContext();
                this.context = context3;
                ContextHolder contextHolder3 = new ContextHolder(context3, 1);
                this.database = RequestManager.getInstance(context3, contextHolder3, Database.getInstance(context3),
                        NetworkLogger.getInstance(context3));
                this.preferences = Localizer.fromHolder(contextHolder3);
                break;
            case 4:
                this.application = application;
                Context context4 = application.getApplicationContext();
                this.context = context4;
                ContextHolder contextHolder4 = new ContextHolder(context4, 1);
                this.database = RequestManager.getInstance(context4, contextHolder4, Database.getInstance(context4),
                        NetworkLogger.getInstance(context4));
                this.preferences = Localizer.fromHolder(contextHolder4);
                break;
            default:
                this.application = application;
                Context context5 = application.getApplicationContext();
                this.context = context5;
                ContextHolder contextHolder5 = new ContextHolder(context5, 1);
                this.database = RequestManager.getInstance(context5, contextHolder5, Database.getInstance(context5),
                        NetworkLogger.getInstance(context5));
                this.preferences = Localizer.fromHolder(contextHolder5);
                break;
        }
    }

    /**
     * Each kind checks one class with isAssignableFrom, which is true when the requested class is
     * that view model or one of its supertypes. For example, kind 0 with ViewModel.class still
     * returns an EpisodesViewModel, while kind 0 with SongViewModel.class throws.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                if (modelClass.isAssignableFrom(EpisodesViewModel.class)) {
                    // A new view model is built on each call, and Localizer.getInstance and
                    // EpisodesSourceFactory.getInstance are called afresh each time with the
                    // stored context and RequestManager.
                    return new EpisodesViewModel(this.application,
                            Localizer.getInstance(this.context, this.preferences),
                            EpisodesSourceFactory.getInstance(this.context, this.database)
                    );
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                if (modelClass.isAssignableFrom(PodcastsViewModel.class)) {
                    return new PodcastsViewModel(this.application,
                            Localizer.getInstance(this.context, this.preferences),
                            EpisodesSourceFactory.getInstance(this.context, this.database)
                    );
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 2:
                if (modelClass.isAssignableFrom(SongViewModel.class)) {
                    // Song uses LanguageListAdapter rather than EpisodesSourceFactory as its data
                    // source.
                    return new SongViewModel(this.application,
                            Localizer.getInstance(this.context, this.preferences),
                            LanguageListAdapter.getInstance(this.context, this.database)
                    );
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 3:
                // Only kind 3 takes both LanguageListAdapter and EpisodesSourceFactory, each built
                // from the same RequestManager.
                if (modelClass.isAssignableFrom(FavouritesViewModel.class)) {
                    return new FavouritesViewModel(this.application,
                            Localizer.getInstance(this.context, this.preferences),
                            LanguageListAdapter.getInstance(this.context, this.database),
                            EpisodesSourceFactory.getInstance(this.context, this.database)
                    );
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            // Any kind other than 0 to 3, including negatives, can only produce PodcastViewModel.
            default:
                if (modelClass.isAssignableFrom(PodcastViewModel.class)) {
                    return new PodcastViewModel(this.application,
                            Localizer.getInstance(this.context, this.preferences),
                            EpisodesSourceFactory.getInstance(this.context, this.database)
                    );
                }
                // The message does not name the requested class, so the kind passed at
                // construction is the first thing to check when this is thrown.
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
