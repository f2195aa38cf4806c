// Stand-in for the media3 AnalyticsListener.EventTime.
package r0;

public final class a_2 {
    public final long realtimeMs;

    public a_2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
