// Stand-in for media3's ProgressiveMediaPeriod.TrackId: a track's id and whether it carries ICY
// metadata.
package app.dispatch;

/**
 * TrackId has no equals or hashCode here, so two ids compare by identity, unlike media3's TrackId,
 * which compares id and isIcyTrack.
 */
public final class TrackId {
    public final int id;
    public final boolean isIcyTrack;

    public TrackId(int id, boolean isIcyTrack) {
        this.id = id;
        this.isIcyTrack = isIcyTrack;
    }
}
