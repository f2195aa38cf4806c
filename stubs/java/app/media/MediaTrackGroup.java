// Stand-in for media3's TrackGroup: one group of tracks of the same content (the key of the track
// selection view's overrides).
package app.media;

/**
 * MediaTrackGroup is empty here, so groups compare by identity as override keys, whereas media3's
 * TrackGroup holds formats and compares by id and formats.
 */
public class MediaTrackGroup {
}
