/*
 * Immutable record of one podcast episode: text fields, season and episode numbers, an image URL,
 * a publishedAt string, a two-level sources map and the owning PodcastModel. Every value is stored
 * as given and returned by reference.
 */
package com.quatanix.ehr.data.models;

import java.util.LinkedHashMap;

public class PodcastEpisodeModel {

    /**
     * Key names callers can use with the nested sources map; nothing in this class reads them. The
     * blank-line grouping pairs KEY_YOUTUBE_URL with KEY_VIDEO and KEY_AUDIO_URL with KEY_AUDIO.
     */
    public static final String KEY_YOUTUBE_URL = "youtube_url";
    public static final String KEY_VIDEO = "video";

    public static final String KEY_AUDIO = "audio";
    public static final String KEY_AUDIO_URL = "audio_url";

    private final String id;
    private final String name;
    private final String description;
    /**
     * Primitive ints with no range check, so zero or negative values pass through unchanged, and
     * these fields can never be null.
     */
    private final int season;
    private final int episode;
    private final String imageUrl;
    private final String publishedAt;
    /**
     * Outer keys lead to inner maps of string to string. Both levels are LinkedHashMaps, so
     * iteration follows insertion order.
     */
    private final LinkedHashMap<String, LinkedHashMap<String, String>> sources;
    /**
     * Back-reference to the podcast, shared rather than copied.
     */
    private final PodcastModel podcast;

    public PodcastEpisodeModel(final String id, final String name, final String description,
                               final int season, final int episode, final String imageUrl,
                               final String publishedAt, final LinkedHashMap sources, PodcastModel podcast) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.season = season;
        this.episode = episode;
        this.imageUrl = imageUrl;
        this.publishedAt = publishedAt;
        this.sources = sources;
        this.podcast = podcast;
    }

    public final String getDescription() {
        return description;
    }

    public final int getEpisode() {
        return episode;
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

    public final PodcastModel getPodcast() {
        return podcast;
    }

    public final String getPublishedAt() {
        return publishedAt;
    }

    public final int getSeason() {
        return season;
    }

    public final LinkedHashMap getSources() {
        return sources;
    }
}
