// Stand-in for the media3 SeekMap: m is the duration in microseconds, h whether
// it can seek.
package H0;

public interface A_2 {
    long m();

    boolean h();
}
