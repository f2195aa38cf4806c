/*
 * Captures List<CountryModel> as a Gson TypeToken subclass, so the element type survives erasure
 * when a country list is deserialized.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import com.quatanix.ehr.data.models.CountryModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CountryListToken extends TypeToken<List<CountryModel>> {
    public CountryListToken() {
    }
}
