// Stand-in for media3's Tracks.Group: its track group and whether it may adapt between tracks.
package app.media;

public class TrackGroupInfo {
    public MediaTrackGroup mediaTrackGroup;
    public boolean adaptiveSupported;
}
