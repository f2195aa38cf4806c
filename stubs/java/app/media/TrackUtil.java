// Stand-in for media3's MimeTypes.getTrackType: 1 audio, 2 video, 3 text, -1 unknown.
package app.media;

public final class TrackUtil {
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        return -1;
    }
}
