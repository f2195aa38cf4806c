/*
 * Holds the state of the profile editing screen in x_2 holders, each seeded with a default,
 * together with the Database and the two Localizer instances passed in.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import app.ehr.core.Database;

import app.dispatch.Localizer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

public final class ProfileViewModel extends AndroidViewModel {
    public final Localizer translator;
    public final Database repository;
    public final Localizer preferences;
    public final x_2 pendingItems;
    public final x_2 selectedItems;
    public final x_2 viewState;
    public final x_2 isEnabled;
    public final x_2 phonePrefix;
    public final x_2 genderChoice;
    public final x_2 birthDay;
    public final x_2 birthMonth;
    public final x_2 birthYear;
    public final x_2 countryChoice;

    public ProfileViewModel(Application application, Localizer localizer, Database repository, Localizer localizer2) {
        super(application);
        this.pendingItems = new x_2();
        this.selectedItems = new x_2();
        this.viewState = new x_2("VIEW_STATE_NORMAL");
        this.isEnabled = new x_2(Boolean.FALSE);
        // The phone prefix and the birth-date parts start as empty strings. SelectedItemRunnable
        // overwrites them with the ITEM_ID of the picked list entry.
        this.phonePrefix = new x_2("");
        // Gender and country start as null, meaning no choice. SpinnerSelectionRunnable puts them
        // back to null when the placeholder entry is picked.
        this.genderChoice = new x_2(null);
        this.birthDay = new x_2("");
        this.birthMonth = new x_2("");
        this.birthYear = new x_2("");
        this.countryChoice = new x_2(null);
        // Both arguments are Localizers, so only their position decides which one becomes
        // translator and which becomes preferences.
        this.translator = localizer;
        this.repository = repository;
        this.preferences = localizer2;
    }
}
