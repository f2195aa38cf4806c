/*
 * Groups online radio stations under a category id and name.
 */
package com.quatanix.ehr.data.models;

import java.util.ArrayList;
import java.util.List;

public class OnlineRadioCategoryModel {

    private final String id;
    private final String name;
    private final List<OnlineRadioStationModel> stations;

    public OnlineRadioCategoryModel(final String id, final String name, final ArrayList stations) {
        this.id = id;
        this.name = name;
        // The list is stored by reference, so getStations returns the caller's own list and any
        // later additions to it show up here.
        this.stations = stations;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<OnlineRadioStationModel> getStations() {
        return stations;
    }
}
