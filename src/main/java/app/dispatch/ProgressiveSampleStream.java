/*
 * Exposes one track of the owner's sample queues as a SampleStream, looking up the queue by
 * trackIndex in owner.sampleQueues on every call. Reads and skips return nothing while the owner
 * reports a pending reset. Otherwise they first call ensureTrackPrepared, and they call
 * releaseTrack when nothing was obtained. maybeThrowError raises a session error, or a loader
 * error once its attempt count passes the retry limit.
 */
package app.dispatch;

import java.io.IOException;

/**
 * Reads the samples of one track from the owning {@link StreamHost}'s sample queues.
 */
public final class ProgressiveSampleStream implements SampleStream {
    public final int trackIndex;

    public final StreamHost owner;

    /**
     * Creates an instance.
     *
     * @param sampleQueueTrackIndex The index of the sample queue track from which samples will be read.
     */
    public ProgressiveSampleStream(StreamHost owner, int sampleQueueTrackIndex) {
        this.owner = owner;
        this.trackIndex = sampleQueueTrackIndex;
    }

    @Override
    public boolean isReady() {
        // isLoadingFinished is passed to hasSample, so the queue can judge readiness knowing
        // whether more data will arrive.
        return !owner.isPendingReset() && owner.sampleQueues[this.trackIndex].hasSample(owner.isLoadingFinished);
    }

    @Override
    public void maybeThrowError() {
        try {
            SampleQueue sampleQueue = owner.sampleQueues[this.trackIndex];
            t0.g_2 session = sampleQueue.session;
            // A session in state 1 has failed, so its stored error from f() is thrown before any
            // loader error is checked.
            if (session != null && session.getState() == 1) {
                throw sampleQueue.session.f();
            }
            int minRetryCount = owner.loadErrorHandling.r(owner.dataType);
            E0.q_2 loader = owner.loaderState;
            IOException fatalError = loader.c;
            if (fatalError != null) {
                throw fatalError;
            }
            E0.m_2 loadTask = loader.b;
            if (loadTask != null) {
                // Integer.MIN_VALUE from r(dataType) means "use the task's own count v". For
                // example, if r returns 3, an error with A = 4 is thrown, but one with A = 3 is
                // not.
                int retryLimit = minRetryCount == Integer.MIN_VALUE ? loadTask.v : minRetryCount;
                IOException loadError = loadTask.z;
                if (loadError != null && loadTask.A > retryLimit) {
                    throw loadError;
                }
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions leave this method unchanged even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int readData(io.sentry.internal.debugmeta.c_2 formatHolder, p0.f_2 buffer, int readFlags) {
        // -3: nothing was read.
        if (owner.isPendingReset()) {
            return -3;
        }
        owner.ensureTrackPrepared(this.trackIndex);
        int result = owner.sampleQueues[this.trackIndex].readSample(
            formatHolder, buffer, readFlags, owner.isLoadingFinished);
        // A -3 result means the queue had nothing to give, and the track is then handed back to
        // the owner.
        if (result == -3) {
            owner.releaseTrack(this.trackIndex);
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        if (owner.isPendingReset()) {
            return 0;
        }
        owner.ensureTrackPrepared(this.trackIndex);
        SampleQueue sampleQueue = owner.sampleQueues[this.trackIndex];
        int skipCount = sampleQueue.getSkipCount(owner.isLoadingFinished, positionUs);
        sampleQueue.skip(skipCount);
        // Skipping nothing is treated like an empty read: the track is released.
        if (skipCount == 0) {
            owner.releaseTrack(this.trackIndex);
        }
        return skipCount;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the return type only
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
