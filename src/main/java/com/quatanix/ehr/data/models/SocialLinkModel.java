/*
 * A social link made of a type string and a URL, both set once by the constructor.
 */
package com.quatanix.ehr.data.models;

public class SocialLinkModel {

    /**
     * Known values for type. The constructor accepts any string, so compare with equals, not ==.
     */
    public static final String ID_FACEBOOK = "facebook";
    public static final String ID_INSTAGRAM = "instagram";
    public static final String ID_TIKTOK = "tiktok";
    public static final String ID_YOUTUBE = "youtube";

    private final String type;
    private final String url;

    public SocialLinkModel(final String type, final String url) {
        this.type = type;
        this.url = url;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }
}
