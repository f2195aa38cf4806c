// Stand-in for media3's LoadErrorHandlingPolicy.FallbackOptions counts: how many of a number of
// tracks are available.
package app.stats;

public final class Availability {
    public final int total;
    public final int available;

    public Availability(int total, int available) {
        this.total = total;
        this.available = available;
    }
}
