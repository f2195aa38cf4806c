/*
 * Immutable record of one song: id, name, artist, two image URLs and a two-level sources map. Each
 * value is stored as given.
 */
package com.quatanix.ehr.data.models;

import java.util.LinkedHashMap;

public class SongModel {

    /**
     * Key names callers can use with the nested sources map; nothing in this class reads them.
     * KEY_YOUTUBE_URL is grouped with KEY_VIDEO and KEY_AUDIO_URL with KEY_AUDIO.
     */
    public static final String KEY_YOUTUBE_URL = "youtube_url";
    public static final String KEY_VIDEO = "video";

    public static final String KEY_AUDIO = "audio";
    public static final String KEY_AUDIO_URL = "audio_url";

    private final String id;
    private final String name;
    private final String artist;
    private final String imageUrl;
    private final String imageThumbUrl;
    /**
     * Each outer key leads to an inner string map. Both levels keep insertion order, and
     * getSources returns this same map.
     */
    private final LinkedHashMap<String, LinkedHashMap<String, String>> sources;

    public SongModel(final String id, final String name, final String artist, final String imageUrl,
                     final String imageThumbUrl, final LinkedHashMap sources) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.imageUrl = imageUrl;
        this.imageThumbUrl = imageThumbUrl;
        this.sources = sources;
    }

    public final String getArtist() {
        return artist;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final LinkedHashMap getSources() {
        return sources;
    }
}
