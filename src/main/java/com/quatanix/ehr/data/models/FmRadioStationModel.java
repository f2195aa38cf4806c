/*
 * Immutable description of an FM radio station: id, name, description, several image URLs, a
 * program URL and two ordered string maps, one of colours and one of stream sources. The
 * constructor stores every argument as given and the getters hand back the same references. The
 * maps therefore stay shared with whoever built them, and a change made through getColors() or
 * getSources() is seen by every other holder.
 */
package com.quatanix.ehr.data.models;

import java.util.LinkedHashMap;

public class FmRadioStationModel {

    /**
     * Key strings for the sources map, one per stream format. The class only publishes them and
     * never checks that the map holds any of them.
     */
    public static final String KEY_SOURCES_HLS_URL = "hls_url";
    public static final String KEY_SOURCES_MP3_URL = "mp3_url";
    public static final String KEY_SOURCES_AAC_URL = "aac_url";
    public static final String KEY_SOURCES_OGG_URL = "ogg_url";

    /**
     * Key strings for the colors map. A key that is absent gives null from LinkedHashMap.get, not
     * an exception.
     */
    public static final String KEY_COLOR_MAIN = "main";
    public static final String KEY_COLOR_SECOND = "second";
    public static final String KEY_COLOR_THIRD = "third";

    private final String id;
    private final String name;
    private final String description;
    private final String logoUrl;
    private final String iconUrl;
    private final String blockImageUrl;
    private final String compiledImageUrl;
    private final String programUrl;
    /**
     * LinkedHashMap keeps insertion order, so iterating colors or sources yields entries in the
     * order the map was filled.
     */
    private final LinkedHashMap<String, String> colors;
    private final LinkedHashMap<String, String> sources;

    /**
     * No argument is validated: null strings or maps are stored and later returned as null.
     */
    public FmRadioStationModel(final String id, final String name, final String description,
                               final String logoUrl, final String iconUrl, final String blockImageUrl,
                               final String compiledImageUrl, final String programUrl,
                               final LinkedHashMap colors, final LinkedHashMap sources) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.logoUrl = logoUrl;
        this.iconUrl = iconUrl;
        this.blockImageUrl = blockImageUrl;
        this.compiledImageUrl = compiledImageUrl;
        this.programUrl = programUrl;
        this.colors = colors;
        this.sources = sources;
    }

    public final String getBlockImageUrl() {
        return blockImageUrl;
    }

    public final LinkedHashMap<String, String> getColors() {
        return colors;
    }

    public final String getCompiledImageUrl() {
        return compiledImageUrl;
    }

    public final String getDescription() {
        return description;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getProgramUrl() {
        return programUrl;
    }

    public final LinkedHashMap getSources() {
        return sources;
    }

}
