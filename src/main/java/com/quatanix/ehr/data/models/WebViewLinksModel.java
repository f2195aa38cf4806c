/*
 * Holds six URL strings, one for each web section (tops, news, events, advisors, search, auth),
 * all set once by the constructor.
 */
package com.quatanix.ehr.data.models;

public class WebViewLinksModel {

    private final String tops;
    private final String news;
    private final String events;
    private final String advisors;
    private final String search;
    private final String auth;

    /**
     * All six parameters are Strings, so the compiler cannot catch swapped arguments. The order
     * here decides which field each value lands in.
     */
    public WebViewLinksModel(final String tops, final String news, final String events,
                             final String advisors, final String search, final String auth) {
        this.tops = tops;
        this.news = news;
        this.events = events;
        this.advisors = advisors;
        this.search = search;
        this.auth = auth;
    }

    public final String getAdvisors() {
        return advisors;
    }

    public final String getAuth() {
        return auth;
    }

    public final String getEvents() {
        return events;
    }

    public final String getNews() {
        return news;
    }

    public final String getTops() {
        return tops;
    }
}
