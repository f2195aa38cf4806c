// Stand-in for the media3 SessionToken (also named q1.M1_2 and media.SessionToken): the service
// a controller connects to. Its impl (read as impl, details, options, config, token or extras) tells
// whether the service is a legacy media browser service rather than a media3 session service.
package session;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import q1.SessionService;

public final class MediaControllerBuilder {
    public final ComponentName componentName;
    public final Impl impl;
    public final Impl details;
    public final Impl options;
    public final Impl config;
    public final Impl token;
    public final Impl extras;

    public MediaControllerBuilder(Context context, ComponentName componentName) {
        this.componentName = componentName;
        // A class that is missing, or is not a SessionService, just counts as legacy. Media3's
        // SessionToken instead reads the manifest's service intent filters and throws
        // IllegalArgumentException when none match.
        this.impl = new Impl(!isSessionService(componentName));
        this.details = impl;
        this.options = impl;
        this.config = impl;
        this.token = impl;
        this.extras = impl;
    }

    private static boolean isSessionService(ComponentName componentName) {
        try {
            return SessionService.class.isAssignableFrom(Class.forName(componentName.getClassName()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static final class Impl {
        public final boolean legacy;

        Impl(boolean legacy) {
            this.legacy = legacy;
        }

        public boolean isLegacy() {
            return legacy;
        }

        public boolean isLegacySession() {
            return legacy;
        }

        // A legacy session sends no artwork bitmaps, so the controller then loads them itself.
        public boolean needsArtworkLoader() {
            return legacy;
        }

        public boolean supportsArtwork() {
            return legacy;
        }

        public boolean requiresBridge() {
            return legacy;
        }

        /** The token's extras; a token here carries none. */
        public Bundle toBundle() {
            return new Bundle();
        }
    }
}
