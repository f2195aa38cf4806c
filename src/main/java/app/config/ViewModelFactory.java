/*
 * Builds the screen view models and hands each one the data sources it needs. The constructor
 * creates the shared pieces once: the application context, preferences, the RequestManager
 * singleton and a Localizer. create then assembles a fresh view model from them. Type 0 yields
 * MainViewModel; every other type yields ProfileViewModel.
 */
package app.config;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.data.ContextHolder;

import app.ehr.core.AuthSession;
import app.ehr.core.Database;
import app.ehr.core.InstallReferrerManager;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import stations.RadioStationStore;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatanix.ehr.ui.fragments.my_profile_information.ProfileViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Read only in create; both constructor paths set the fields in the same way.
     */
    public final int type;
    public final Application application;
    /**
     * The application context, not an activity, so the sources built from it never hold an
     * activity.
     */
    public final Context context;
    public final Localizer dataSourceFactory;
    public final ContextHolder preferences;
    public final RequestManager requestQueue;

    public ViewModelFactory(Application application, int type) {
        this.type = type;
        if (type != 1) {
            this.application = application;
            Context applicationContext = application.getApplicationContext();
            this.context = applicationContext;
            ContextHolder contextHolder = new ContextHolder(applicationContext, 1);
            this.preferences = contextHolder;
            // RequestManager.getInstance receives the Database and NetworkLogger singletons, so
            // every factory shares one request pipeline.
            this.requestQueue = RequestManager.getInstance(applicationContext, contextHolder, Database.getInstance(applicationContext), NetworkLogger.getInstance(applicationContext));
            this.dataSourceFactory = Localizer.create(contextHolder);
            return;
        }
        this.application = application;
        Context applicationContext = application.getApplicationContext();
        this.context = applicationContext;
        ContextHolder contextHolder = new ContextHolder(applicationContext, 1);
        this.preferences = contextHolder;
        NetworkLogger networkLogger = NetworkLogger.getInstance(applicationContext);
        this.requestQueue = RequestManager.getInstance(applicationContext, contextHolder, Database.getInstance(applicationContext), networkLogger);
        this.dataSourceFactory = Localizer.create(contextHolder);
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.type) {
            case 0: {
                // isAssignableFrom accepts MainViewModel and any of its supertypes:
                // create(ViewModel.class) returns a MainViewModel, while
                // create(ProfileViewModel.class) throws.
                if (!cls.isAssignableFrom(MainViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Context context = this.context;
                Localizer userDataSource = Localizer.createWithFactory(context, this.dataSourceFactory);
                RequestManager requestManager = this.requestQueue;
                ContextHolder preferences = this.preferences;
                // Argument order must match the MainViewModel constructor: userDataSource comes
                // before the settings source built by createWithRequests, and
                // RadioStationStore.create feeds userRepository, while createAlternate feeds
                // podcastRepository.
                return new MainViewModel(this.application, preferences, userDataSource, Localizer.createWithRequests(context, requestManager, preferences), RadioStationStore.create(context, requestManager), RadioStationStore.createAlternate(context, requestManager), EpisodesSourceFactory.create(context, requestManager), LanguageListAdapter.create(context, requestManager), Localizer.create(preferences), FirebaseAnalytics.getInstance(context), AuthSession.getInstance(), InstallReferrerManager.getInstance(context), Database.getInstance(context));
            }
            // Covers type 1 and any other value that is not 0.
            default: {
                if (!cls.isAssignableFrom(ProfileViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                ContextHolder preferences = this.preferences;
                Context context = this.context;
                // The profile model gets the settings-style source, the database and a
                // factory-built source, all built from the same shared context and queue.
                return new ProfileViewModel(this.application, Localizer.createWithRequests(context, this.requestQueue, preferences), Database.getInstance(context), Localizer.createWithFactory(context, this.dataSourceFactory));
            }
        }
    }
}
