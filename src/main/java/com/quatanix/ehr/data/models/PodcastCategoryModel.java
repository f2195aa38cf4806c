/*
 * Names a podcast category with an id and a display name, both fixed at construction.
 */
package com.quatanix.ehr.data.models;

public class PodcastCategoryModel {

    /**
     * Fixed id values that callers can compare with getId(). The class itself treats them like any
     * other id, so use equals, not ==.
     */
    public static final String ID_POPULAR_PODCASTS = "ID_POPULAR_PODCASTS";
    public static final String ID_ALL_PODCASTS = "ID_ALL_PODCASTS";

    private final String id;
    private final String name;

    public PodcastCategoryModel(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
