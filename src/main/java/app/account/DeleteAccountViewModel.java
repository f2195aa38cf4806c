/*
 * Holds the delete-account screen's state in four LiveData fields, with the repository and
 * settings passed in by its factory. The fragment posts to them and reads the repository's context
 * and request manager.
 */
package app.account;

import app.dispatch.Localizer;

import app.ehr.core.Database;

import android.app.Application;

import androidx.lifecycle.x_2;

public final class DeleteAccountViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Its context and requestManager are read by the fragment's delete flow.
     */
    public final Localizer repository;

    public final x_2 resultLiveData;
    public final x_2 listLiveData;
    /**
     * Starts as "VIEW_STATE_NORMAL", so a new observer first receives the non-loading state.
     */
    public final x_2 viewStateLiveData = new x_2("VIEW_STATE_NORMAL");
    public final x_2 errorLiveData;
    public final Database settings;

    public DeleteAccountViewModel(Application application, Localizer repository, Database settings) {
        super(application);
        this.resultLiveData = new x_2();
        this.listLiveData = new x_2();
        this.errorLiveData = new x_2();
        this.repository = repository;
        this.settings = settings;
    }
}
