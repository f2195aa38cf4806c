package app.media;

/** Stand-in for media3's MimeTypes.getTrackType: the track type (C.TRACK_TYPE_*) of a MIME type. */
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
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip") || mimeType.equals("application/ttml+xml")) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        // Metadata types such as application/id3 give -1 here, not media3's metadata track type.
        return -1;
    }
}
