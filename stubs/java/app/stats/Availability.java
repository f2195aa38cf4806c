// Stand-in for media3's fallback options count (renamed app.stats.Availability): how many tracks
// there are and how many of them are usable.
package app.stats;

public class Availability {
    public final int total;
    public final int available;

    public Availability(int total, int available) {
        this.total = total;
        this.available = available;
    }
}
