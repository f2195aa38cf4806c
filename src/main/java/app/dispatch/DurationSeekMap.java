package app.dispatch;

/**
 * Seek map that reports the owning {@link StreamHost}'s duration instead of the wrapped map's.
 */
public final class DurationSeekMap extends H0.u_2 {
    public final StreamHost source;

    public DurationSeekMap(StreamHost source, H0.A_2 seekMap) {
        super(seekMap);
        this.source = source;
    }

    /**
     * durationUs is read on every call, so later updates to source show through.
     */
    @Override
    public long m() {
        return source.durationUs;
    }
}
