/*
 * A menu entry made of a display name and the URL it points to, both fixed at construction.
 */
package com.quatanix.ehr.data.models;

public class SecondMenuItemModel {

    private final String name;
    private final String url;

    public SecondMenuItemModel(final String name, final String url) {
        this.name = name;
        this.url = url;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }
}
