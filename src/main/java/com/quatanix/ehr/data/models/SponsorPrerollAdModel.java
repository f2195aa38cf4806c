/*
 * Details for a sponsor ad: a name, an int duration, an image URL and a link URL, all fixed at
 * construction.
 */
package com.quatanix.ehr.data.models;

public class SponsorPrerollAdModel {

    private final String name;
    private final int duration;
    private final String imageUrl;
    private final String url;

    /**
     * Parameter order differs from field order: duration comes first, so callers must pass the int
     * before the name. The duration has no range check, so zero or negative values are kept.
     */
    public SponsorPrerollAdModel(final int duration, final String name, final String imageUrl,
                                 final String url) {
        this.name = name;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public final int getDuration() {
        return duration;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getUrl() {
        return url;
    }
}
