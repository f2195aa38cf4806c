// Stand-in for media3's MediaCodecAdapter.Configuration: the format a codec is wanted for.
package app.codec;


public class MediaRequest {
    public final MediaFormatInfo format;

    public MediaRequest(String mimeType) {
        this.format = new MediaFormatInfo(mimeType);
    }

    public static final class MediaFormatInfo {
        public final String mimeType;

        public MediaFormatInfo(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
