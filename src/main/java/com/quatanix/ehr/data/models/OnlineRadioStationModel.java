/*
 * Immutable description of an online radio station: id, name, image URLs, ordered colour and
 * source maps, a description, a sponsored flag and a reference to a parent FmRadioStationModel.
 * The constructor stores each argument as given, and the getters return the same references, so
 * the maps and the parent object are shared rather than copied.
 */
package com.quatanix.ehr.data.models;

import java.util.LinkedHashMap;

public class OnlineRadioStationModel {

    /**
     * Same key strings as in FmRadioStationModel, repeated here. Nothing in this class reads them
     * or checks the sources map for them.
     */
    public static final String KEY_SOURCES_HLS_URL = "hls_url";
    public static final String KEY_SOURCES_MP3_URL = "mp3_url";
    public static final String KEY_SOURCES_AAC_URL = "aac_url";
    public static final String KEY_SOURCES_OGG_URL = "ogg_url";

    /**
     * Key strings for the colors map. A key that is absent gives null from LinkedHashMap.get.
     */
    public static final String KEY_COLOR_MAIN = "main";
    public static final String KEY_COLOR_SECOND = "second";
    public static final String KEY_COLOR_THIRD = "third";

    private final String id;
    private final String name;
    private final String logoUrl;
    private final String iconUrl;
    private final String blockImageUrl;
    private final String compiledImageUrl;
    private final String backgroundImageUrl;
    /**
     * Both maps keep insertion order, so iteration follows the order in which entries were added.
     */
    private final LinkedHashMap<String, String> colors;
    private final LinkedHashMap<String, String> sources;
    private final String description;
    /**
     * Stored as a primitive, so the Boolean constructor argument is unboxed on assignment. Passing
     * null throws NullPointerException, and getSponsored always returns a non-null Boolean.
     */
    private final boolean isSponsored;
    /**
     * Held by reference: the station and its parent share one FmRadioStationModel object,
     * including that object's maps.
     */
    private final FmRadioStationModel parentFmRadioStation;

    /**
     * Apart from the unboxing of isSponsored, no argument is checked, and nulls are stored as
     * given.
     */
    public OnlineRadioStationModel(final String id, final String name, final String logoUrl,
                                   final String iconUrl, final String blockImageUrl, final String compiledImageUrl,
                                   final String backgroundImageUrl, final LinkedHashMap colors,
                                   final LinkedHashMap sources, final String description,
                                   final Boolean isSponsored, final FmRadioStationModel parentFmRadioStation) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.iconUrl = iconUrl;
        this.blockImageUrl = blockImageUrl;
        this.compiledImageUrl = compiledImageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.colors = colors;
        this.sources = sources;
        this.description = description;
        this.isSponsored = isSponsored;
        this.parentFmRadioStation = parentFmRadioStation;
    }

    public final String getBackgroundImageUrl() {
        return backgroundImageUrl;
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

    public final Boolean getSponsored() {
        return isSponsored;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getName() {
        return name;
    }

    public final FmRadioStationModel getParentFmRadioStation() {
        return parentFmRadioStation;
    }

    public final LinkedHashMap getSources() {
        return sources;
    }
}
