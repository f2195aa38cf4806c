// Stand-in for Google Play services' Scope: an OAuth scope URI held with its version; nothing is
// requested.
package com.google.android.gms.common.api;

/**
 * Play services' Scope compares the URI in equals; this stub has no equals, so two Scopes with the
 * same URI are unequal.
 */
public final class Scope {
    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
