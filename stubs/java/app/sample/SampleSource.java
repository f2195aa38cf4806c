// Stand-in for media3's track selection as a list of tracks that may be excluded for a while
// (renamed app.sample.SampleSource): its length and whether a track is usable at a time.
package app.sample;

public interface SampleSource {
    int length();

    boolean isAvailable(int index, long nowMs);
}
