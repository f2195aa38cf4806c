package app.codec;

/**
 * Stand-in for media3's MediaCodecAdapter.Configuration: the format of the track a codec is
 * wanted for.
 */
public final class MediaRequest {
    public final Format format;

    public MediaRequest(String mimeType) {
        this.format = new Format(mimeType);
    }

    public static final class Format {
        public final String mimeType;

        public Format(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
