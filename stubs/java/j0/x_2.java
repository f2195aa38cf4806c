// Stand-in for the media3 MediaItem.ClippingConfiguration.Builder. The code
// builds it with no changes, that is an unclipped item.
package j0;

public final class x_2 {
}
