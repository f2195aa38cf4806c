package com.quatanix.ehr.ui.fragments.my_profile_information;

import app.ehr.core.Database;

import app.dispatch.Localizer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ProfileViewModel extends AndroidViewModel {
    public final Localizer translator;
    public final Database repository;
    public final Localizer preferences;
    public final MutableLiveData pendingItems;
    public final MutableLiveData selectedItems;
    public final MutableLiveData viewState;
    public final MutableLiveData isEnabled;
    public final MutableLiveData phoneText;
    public final MutableLiveData genderChoice;
    public final MutableLiveData firstName;
    public final MutableLiveData lastName;
    public final MutableLiveData emailText;
    public final MutableLiveData countryChoice;

    /**
     * translator and preferences are both Localizer, so only the argument order decides which is
     * which.
     */
    public ProfileViewModel(Application application, Localizer localizer, Database repository, Localizer localizer2) {
        super(application);
        // These two start without a value, so their observers are not called until something is
        // set.
        this.pendingItems = new MutableLiveData();
        this.selectedItems = new MutableLiveData();
        // The initial state is normal view with save disabled. Gender and country start as null,
        // which the observer shows as the first entry of each list.
        this.viewState = new MutableLiveData("VIEW_STATE_NORMAL");
        this.isEnabled = new MutableLiveData(Boolean.FALSE);
        this.phoneText = new MutableLiveData("");
        this.genderChoice = new MutableLiveData(null);
        this.firstName = new MutableLiveData("");
        this.lastName = new MutableLiveData("");
        this.emailText = new MutableLiveData("");
        this.countryChoice = new MutableLiveData(null);
        this.translator = localizer;
        this.repository = repository;
        this.preferences = localizer2;
    }
}
