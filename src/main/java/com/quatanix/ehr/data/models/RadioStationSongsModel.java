/*
 * Binds a list of songs to an id. The list is kept by reference and handed back unchanged by
 * getSongs.
 */
package com.quatanix.ehr.data.models;

import java.util.ArrayList;
import java.util.List;

public class RadioStationSongsModel {

    private final String id;
    private final List<SongModel> songs;

    public RadioStationSongsModel(final String id, final ArrayList songs) {
        this.id = id;
        this.songs = songs;
    }

    public final String getId() {
        return id;
    }

    public final List getSongs() {
        return songs;
    }
}
