// Stand-in for the media3 SeekMap.Unseekable (also called BasicSeekTable): a
// duration and no seeking.
package H0;

public final class s_2 implements A_2 {
    public final long durationUs;

    public s_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long m() {
        return durationUs;
    }

    @Override
    public boolean h() {
        return false;
    }
}
