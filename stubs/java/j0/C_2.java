// Stand-in for the media3 MediaItem.LiveConfiguration (renamed j0.C_2), built from B_2.
package j0;

public final class C_2 {
    public C_2(B_2 builder) {
    }
}
