/*
 * Pairs a language id with a display name; both are fixed once at construction.
 */
package com.quatanix.ehr.data.models;

public class LanguageModel {

    private final String id;
    private final String displayName;

    public LanguageModel(final String id, final String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public final String getId() {
        return id;
    }
}
