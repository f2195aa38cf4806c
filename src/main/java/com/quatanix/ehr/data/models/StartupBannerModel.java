/*
 * A startup banner made of an image URL and a link URL. Both strings are set once and returned
 * unchanged.
 */
package com.quatanix.ehr.data.models;

public class StartupBannerModel {

    private final String imageUrl;
    private final String url;

    public StartupBannerModel(final String imageUrl, final String url) {
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getUrl() {
        return url;
    }
}
