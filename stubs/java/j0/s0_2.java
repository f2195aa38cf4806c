// Stand-in for the media3 VideoSize.
package j0;

public final class s0_2 {
    public final int width;
    public final int height;

    public s0_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
