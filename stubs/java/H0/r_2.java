// Stand-in for the media3 PositionHolder: the position a is read from next.
package H0;

public final class r_2 {
    public long a;
}
