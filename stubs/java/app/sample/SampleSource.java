// Stand-in for media3's track selection as seen by the fallback count: its tracks and whether one
// may be used now.
package app.sample;

public interface SampleSource {
    int length();

    boolean isAvailable(int index, long nowMs);
}
