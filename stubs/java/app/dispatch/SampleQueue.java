// Stand-in for media3's SampleQueue: the samples of one track waiting to be read, by their times.
// The host player decodes nothing, so a queue only counts and times what was written to it.
package app.dispatch;

import java.util.ArrayDeque;

public final class SampleQueue {
    public t0.g_2 session;
    public media.TrackFormat format;
    public final ArrayDeque<Long> sampleTimesUs = new ArrayDeque<>();

    public synchronized void write(long timeUs) {
        sampleTimesUs.add(timeUs);
    }

    // A sample waits, or the load has ended (the end of stream can be read).
    public synchronized boolean hasSample(boolean loadingFinished) {
        return !sampleTimesUs.isEmpty() || loadingFinished;
    }

    // -5 a sample was read, -4 the end of the stream, -3 nothing to read yet.
    public synchronized int readSample(io.sentry.internal.debugmeta.c_2 formatHolder, p0.f_2 buffer, int readFlags, boolean loadingFinished) {
        // formatHolder, buffer and readFlags are ignored, so a read only drops the oldest time,
        // whereas media3's SampleQueue fills the buffer or the format holder.
        if (!sampleTimesUs.isEmpty()) {
            sampleTimesUs.poll();
            return -5;
        }
        return loadingFinished ? -4 : -3;
    }

    // The samples before positionUs (all of them once loading finished and none is later).
    public synchronized int getSkipCount(boolean loadingFinished, long positionUs) {
        // loadingFinished is ignored and every sample up to positionUs counts, whereas media3
        // skips only to a keyframe.
        int count = 0;
        for (long timeUs : sampleTimesUs) {
            if (timeUs > positionUs) {
                return count;
            }
            count++;
        }
        return count;
    }

    public synchronized void skip(int count) {
        for (int i = 0; i < count && !sampleTimesUs.isEmpty(); i++) {
            sampleTimesUs.poll();
        }
    }
}
