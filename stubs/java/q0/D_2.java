// Stand-in for the media3 player's component listener, which holds its player v.
package q0;

public final class D_2 {
    public final G v;

    public D_2(G player) {
        this.v = player;
    }
}
