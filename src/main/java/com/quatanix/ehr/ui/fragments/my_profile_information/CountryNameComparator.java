/*
 * Orders CountryModel objects alphabetically by their common name, ignoring case. It implements
 * the raw Comparator, so both arguments are cast and anything other than a CountryModel throws
 * ClassCastException.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import com.quatanix.ehr.data.models.CountryModel;

import java.util.Comparator;

public final class CountryNameComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        final CountryModel countryModel = (CountryModel)o;
        final CountryModel countryModel2 = (CountryModel)o2;
        final String name = countryModel.getName().getCommon();
        return name.compareToIgnoreCase(countryModel2.getName().getCommon());
    }
}
