// Stand-in for media3's SampleStream (the stream of one track's samples a renderer reads).
package app.dispatch;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    /**
     * maybeThrowError declares no IOException here, unlike media3's SampleStream, whose
     * maybeThrowError throws IOException.
     */
    int readData(io.sentry.internal.debugmeta.c_2 formatHolder, p0.f_2 buffer, int readFlags);

    int skipData(long positionUs);
}
