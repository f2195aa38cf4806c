// Stand-in for the media3 MediaItem.ClippingConfiguration, built from x_2.
package j0;

public final class z_2 {
    /**
     * The builder is ignored; media3's configuration copies its start and end positions.
     */
    public z_2(x_2 builder) {
    }
}
