// Stand-in for the media3 MediaItem.LiveConfiguration, built from B_2.
package j0;

public final class C_2 {
    /**
     * The builder is ignored; media3's configuration copies its offsets and playback speeds.
     */
    public C_2(B_2 builder) {
    }
}
