// Stand-in for the media3 ForwardingSeekMap: answers as the wrapped map.
package H0;

public class u_2 implements A_2 {
    public final A_2 seekMap;

    public u_2(A_2 seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public long m() {
        return seekMap.m();
    }

    @Override
    public boolean h() {
        return seekMap.h();
    }
}
