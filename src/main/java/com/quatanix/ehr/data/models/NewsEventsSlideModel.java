/*
 * Immutable entry describing one news item or event: an id, title, subtitle, image URL, link URL
 * and a type string.
 */
package com.quatanix.ehr.data.models;

public class NewsEventsSlideModel {

    /**
     * Values for type. The constructor does not compare type against them, so any other string is
     * stored and returned by getType unchanged; compare with equals, not ==.
     */
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_EVENT = "event";

    private final String id;
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final String url;
    private final String type;

    public NewsEventsSlideModel(final String id, final String title, final String subtitle,
                                final String imageUrl, final String url, final String type) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.url = url;
        this.type = type;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }
}
