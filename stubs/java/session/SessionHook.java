// Stand-in for media3's Extractor: reads from an input, seeks.
package session;

public interface SessionHook {
    long read(H0.k_2 input);

    void seekTo(long target);
}
