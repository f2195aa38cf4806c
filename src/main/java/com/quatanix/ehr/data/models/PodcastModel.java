/*
 * Immutable description of a podcast: text fields, an image URL, a publishedAt string, audio and
 * video availability flags, an optional rating and references to a parent FM station and a parent
 * online station. Each value is stored once by the constructor and returned as is.
 */
package com.quatanix.ehr.data.models;

public class PodcastModel {

    private final String id;
    private final String name;
    private final String shortDescription;
    private final String description;
    private final String imageUrl;
    /**
     * A plain string with no parsing; its format is whatever the caller supplied.
     */
    private final String publishedAt;
    /**
     * Two independent flags. Nothing here stops both from being false or both from being true.
     */
    private final boolean containsAudioEpisodes;
    private final boolean containsVideoEpisodes;
    /**
     * A boxed Integer, unlike the primitive flags, so a null rating is kept. getRating may then
     * return null, and unboxing that result into an int throws NullPointerException.
     */
    private final Integer rating;
    /**
     * The two parent references are stored as given. The class does not require exactly one of
     * them to be set, so either, both or neither may be non-null.
     */
    private final FmRadioStationModel parentFmRadioStation;
    private final OnlineRadioStationModel parentOnlineRadioStation;

    public PodcastModel(final String id, final String name, final String shortDescription, final String description,
                        final String imageUrl, final String publishedAt, final boolean containsAudioEpisodes,
                        final boolean containsVideoEpisodes, final Integer rating,
                        final FmRadioStationModel parentFmRadioStation,
                        final OnlineRadioStationModel parentOnlineRadioStation) {
        this.id = id;
        this.name = name;
        this.shortDescription = shortDescription;
        this.description = description;
        this.imageUrl = imageUrl;
        this.publishedAt = publishedAt;
        this.containsAudioEpisodes = containsAudioEpisodes;
        this.containsVideoEpisodes = containsVideoEpisodes;
        this.rating = rating;
        this.parentFmRadioStation = parentFmRadioStation;
        this.parentOnlineRadioStation = parentOnlineRadioStation;
    }

    public final boolean getContainsAudioEpisodes() {
        return containsAudioEpisodes;
    }

    public final boolean getContainsVideoEpisodes() {
        return containsVideoEpisodes;
    }

    public final String getDescription() {
        return description;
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

    public final FmRadioStationModel getParentFmRadioStation() {
        return parentFmRadioStation;
    }

    public final OnlineRadioStationModel getParentOnlineRadioStation() {
        return parentOnlineRadioStation;
    }

    public final String getPublishedAt() {
        return publishedAt;
    }

    public final Integer getRating() {
        return rating;
    }

    public final String getShortDescription() {
        return shortDescription;
    }
}
