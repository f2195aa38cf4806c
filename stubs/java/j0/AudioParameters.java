// Stand-in for the media3 AudioAttributes: usage, content type and flags, and the platform
// AudioAttributes made from them. DEFAULT is media usage with unknown content.
package j0;

import android.media.AudioAttributes;

public final class AudioParameters {
    public static final AudioParameters DEFAULT = new AudioParameters(0, 0, AudioAttributes.USAGE_MEDIA);

    public final int contentType;
    public final int flags;
    public final int usage;
    private Platform platform;

    public AudioParameters(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    /** Holds the framework attributes, made once. */
    public static final class Platform {
        public final AudioAttributes audioAttributes;

        Platform(AudioParameters parameters) {
            // Only content type, flags and usage reach the builder; media3 also sets the allowed
            // capture policy and spatialization behaviour on API levels that have them.
            this.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(parameters.contentType)
                    .setFlags(parameters.flags)
                    .setUsage(parameters.usage)
                    .build();
        }
    }

    public Platform getPlatformAttributes() {
        if (platform == null) {
            platform = new Platform(this);
        }
        return platform;
    }
}
