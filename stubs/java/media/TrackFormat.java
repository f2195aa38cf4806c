// Stand-in for the media3 Format (also named app.media.Format): the format of a track, of which
// the codec factory reads the MIME type.
package media;

public final class TrackFormat {
    public final String sampleMimeType;
    // The codec factory reads the MIME type under this name.
    public final String mimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
        this.mimeType = sampleMimeType;
    }
}
