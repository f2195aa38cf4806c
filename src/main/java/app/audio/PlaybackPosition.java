/*
 * Immutable holder of a h0_2 value with two long positions, all set once in the constructor and
 * exposed as public final fields.
 */
package app.audio;

import j0.h0_2;

public final class PlaybackPosition {
    public final h0_2 timeline;

    public final long positionUs;

    public final long bufferedPositionUs;

    public PlaybackPosition(h0_2 timeline, long positionUs, long bufferedPositionUs) {
        this.timeline = timeline;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }
}
