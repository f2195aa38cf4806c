// Stand-in for media3's ProgressiveMediaPeriod: the period of a progressive stream, its sample
// queues, load state and source info. The host player decodes nothing; the period keeps the state
// its loaders and streams read and write.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public final class StreamHost {
    /** Told of the duration, seekability and liveness once known (onSourceInfoRefreshed). */
    public interface Listener {
        void u(long durationUs, boolean isSeekable, boolean isLive);
    }

    /** The retry policy of failed loads (getMinimumLoadableRetryCount). */
    public interface ErrorPolicy {
        int r(int dataType);
    }

    // The ICY metadata track's format, and the request headers asking for ICY metadata.
    public static final media.TrackFormat icyFormat = new media.TrackFormat("application/x-icy");
    public static final Map headers = Collections.singletonMap("Icy-MetaData", "1");

    public final Handler handler = new Handler(Looper.getMainLooper());
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public U0.b_2 icyHeaders;
    public H0.A_2 seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public boolean prepared;
    public Listener listener;
    /**
     * This stub's default policy answers Integer.MIN_VALUE for every data type, whereas media3's
     * default policy asks for at least three retries.
     */
    public ErrorPolicy loadErrorHandling = dataType -> Integer.MIN_VALUE;
    public E0.q_2 loaderState = new E0.q_2();
    public boolean isLoadingFinished;
    public long pendingResetPositionUs = -9223372036854775807L;
    public Runnable continueLoadingRunnable = () -> { };
    public long continueLoadingIntervalBytes = 1024 * 1024;
    public String cacheKey;
    public final boolean[] trackPrepared = new boolean[16];

    public boolean isPendingReset() {
        return pendingResetPositionUs != -9223372036854775807L;
    }

    public void finishPreparation() {
        prepared = true;
    }

    public void ensureTrackPrepared(int track) {
        trackPrepared[track] = true;
    }

    public void releaseTrack(int track) {
        trackPrepared[track] = false;
    }

    // The queue a track's samples go to; a new track gets a new queue.
    public H0.G prepareTrackOutput(TrackId id) {
        // id is ignored, so a repeated id gets a second queue, whereas media3's period hands back
        // the queue it already made for that id.
        SampleQueue queue = new SampleQueue();
        SampleQueue[] queues = java.util.Arrays.copyOf(sampleQueues, sampleQueues.length + 1);
        queues[sampleQueues.length] = queue;
        sampleQueues = queues;
        return format -> queue.format = format;
    }
}
