/*
 * Immutable holder for one online radio info slide. Five strings are set once by the constructor
 * and returned unchanged by the getters.
 */
package com.quatanix.ehr.data.models;

public class OnlineRadioInfoSlideModel {

    private final String name;
    private final String imageUrl;
    private final String url;
    private final String description;
    /**
     * Kept as a raw string with no parsing or format check, so any text, including an empty string
     * or null, is returned exactly as given.
     */
    private final String date;

    public OnlineRadioInfoSlideModel(final String name, final String imageUrl, final String url,
                                     final String description, final String date) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.description = description;
        this.date = date;
    }

    public final String getDate() {
        return date;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }
}
