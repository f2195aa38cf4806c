// Stand-in for the track selection view's row tag: the group and the index of the row's track.
package app.trackselection;

import app.media.TrackGroupInfo;

public class TrackViewTag {
    public TrackGroupInfo trackGroup;
    public int trackIndex;
}
