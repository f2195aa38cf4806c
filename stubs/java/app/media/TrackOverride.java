// Stand-in for media3's TrackSelectionOverride: the tracks chosen in one group.
package app.media;

import java.util.List;

public class TrackOverride {
    public final MediaTrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackOverride(MediaTrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
