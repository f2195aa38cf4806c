// Stand-in for the media3 MediaItem.LiveConfiguration.Builder. The code builds it
// with no changes.
package j0;

public final class B_2 {
}
