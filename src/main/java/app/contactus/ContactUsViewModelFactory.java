package app.contactus;

import app.data.ContextHolder;

import app.account.DeleteAccountViewModel;
import app.dispatch.Localizer;
import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.N_2;
import androidx.lifecycle.Q_2;

/**
 * One factory serves two view models. Type 0 builds ContactUsViewModel, and any other type builds
 * DeleteAccountViewModel.
 */
public final class ContactUsViewModelFactory implements Q_2 {

    public final int type;
    public final Application application;
    public final Context appContext;
    public final ContextHolder networkClient;
    public final RequestManager repository;

    /**
     * Both branches must assign every final field, or the class will not compile. Each uses the
     * application context, not the passed object, for the shared singletons.
     */
    public ContactUsViewModelFactory(Application application, int type) {
        this.type = type;
        switch (type) {
            case 1: {
                this.application = application;
                appContext = application.getApplicationContext();
                networkClient = new ContextHolder(appContext, 1);
                NetworkLogger networkLogger = NetworkLogger.getInstance(appContext);
                repository = RequestManager.getInstance(
                        appContext,
                        networkClient,
                        Database.getInstance(appContext),
                        networkLogger
                );
                break;
            }
            default:
                this.application = application;
                appContext = application.getApplicationContext();
                networkClient = new ContextHolder(appContext, 1);
                repository = RequestManager.getInstance(
                        appContext,
                        networkClient,
                        Database.getInstance(appContext),
                        NetworkLogger.getInstance(appContext)
                );
                break;
        }
    }

    @Override
    public final N_2 i(Class modelClass) {
        switch (type) {
            case 0:
                // modelClass must be ContactUsViewModel or one of its supertypes, otherwise this
                // throws. A type 0 factory asked for DeleteAccountViewModel also ends in the
                // exception.
                if (modelClass.isAssignableFrom(ContactUsViewModel.class)) {
                    // Built from the same RequestManager and ContextHolder that the constructor
                    // set up.
                    Localizer translator = Localizer.create(
                            appContext,
                            repository,
                            networkClient
                    );
                    return new ContactUsViewModel(application, translator);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                // Same rule as above, but for DeleteAccountViewModel. For example, a factory of
                // type 1 asked for ContactUsViewModel throws.
                if (modelClass.isAssignableFrom(DeleteAccountViewModel.class)) {
                    Localizer localizer = Localizer.create(
                            appContext,
                            repository,
                            networkClient
                    );
                    return new DeleteAccountViewModel(
                            application,
                            localizer,
                            Database.getInstance(appContext)
                    );
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
