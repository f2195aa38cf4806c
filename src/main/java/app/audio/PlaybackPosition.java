package app.audio;

import app.media.Timeline;

/**
 * Immutable snapshot of a timeline with the playback and buffered positions, both in microseconds.
 */
public final class PlaybackPosition {
    public final Timeline timeline;

    public final long positionUs;

    public final long bufferedPositionUs;

    public PlaybackPosition(Timeline timeline, long positionUs, long bufferedPositionUs) {
        this.timeline = timeline;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }
}
