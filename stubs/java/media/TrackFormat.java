// Stand-in for the media3 Format (also named app.media.Format): the format of a track, of which
// the code reads nothing.
package media;

public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
