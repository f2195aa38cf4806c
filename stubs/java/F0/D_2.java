// Stand-in for a media3 renderer-side listener that reaches the player through
// its component listener b.
package F0;

public final class D_2 {
    public final q0.D_2 b;

    public D_2(q0.D_2 componentListener) {
        this.b = componentListener;
    }
}
