package app.report;

import app.callback.ReportSendCallback;

import android.os.SystemClock;
import android.util.Log;

import app.tasks.TaskSource;

import app.model.TrackRecord;

import app.crash.ReportPayload;

import app.transport.Priority;
import app.event.TransportEvent;

import app.reporting.QueuedReport;

import app.sender.EventSender;

import io.sentry.internal.debugmeta.c_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A sender for crash reports that uses Google DataTransport to send the reports.
 */
public final class CrashReportSender {
    public final double capacity;
    public final double refillRate;
    public final long intervalMillis;
    public final EventSender transport;

    // if the crash happens soon after startup, we want to force send the crashes.
    public final long startTime;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public final c_2 debugMetaInfo;
    public final ArrayBlockingQueue queue;
    public int availabilityLevel;
    public long lastUpdateTime;

    /**
     * Instantiates a new instance of {@link CrashReportSender}.
     */
    public CrashReportSender(EventSender transport, TrackRecord params, c_2 debugMetaInfo) {
        double capacity = params.latitude;
        // accuracy is taken as seconds. For example, 5 gives a 5000 ms step for
        // updateAvailability.
        long intervalMillis = params.accuracy * 1000L;

        this.capacity = capacity;
        this.refillRate = params.longitude;
        this.intervalMillis = intervalMillis;
        this.transport = transport;
        this.debugMetaInfo = debugMetaInfo;
        this.startTime = SystemClock.elapsedRealtime();

        // Truncated to int for the queue bound, so a capacity of 4.9 gives 4 slots.
        // ArrayBlockingQueue rejects a bound below 1.
        this.queueCapacity = (int) capacity;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // One worker with a bounded queue. Once the queue is full, the executor's default handler
        // rejects further submissions.
        this.executor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                this.queue
        );

        availabilityLevel = 0;
        lastUpdateTime = 0;
    }

    /**
     * Update the current status based on the delay between now and the last update.
     *
     * @return the updated level.
     */
    public final int updateAvailability() {
        // The first call starts the clock, so it sees no elapsed intervals.
        if (lastUpdateTime == 0L) {
            lastUpdateTime = System.currentTimeMillis();
        }

        long diff = System.currentTimeMillis() - lastUpdateTime;
        // Counts whole intervals since the last change. With 5000 ms, 12000 ms elapsed gives 2.
        // intervalMillis must be positive or this divides by zero.
        int l = (int) (diff / this.intervalMillis); // get the number of missed intervals

        // A full queue raises the level by the missed intervals, capped at 100. Otherwise the
        // level falls, never below 0.
        int newAvailableLevel = this.queue.size() == this.queueCapacity
                ? Math.min(100, this.availabilityLevel + l)
                : Math.max(0, this.availabilityLevel - l);

        if (this.availabilityLevel != newAvailableLevel) {
            this.availabilityLevel = newAvailableLevel;
            // The clock restarts only when the level changes, so partial intervals keep adding up
            // while the level holds steady.
            this.lastUpdateTime = System.currentTimeMillis();
            return newAvailableLevel;
        }
        return this.availabilityLevel;
    }

    /**
     * Send the provided report through Google DataTransport.
     *
     * @param report   The report to be sent.
     * @param listener A listener.
     */
    public final void sendReport(QueuedReport report, TaskSource listener) {
        String msg = "Sending report through Google DataTransport: " + report.id;
        String tag = "FirebaseCrashlytics";
        // 3 equals Log.DEBUG, so this logs only when debug logging is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, msg, null);
        }

        long curTime = SystemClock.elapsedRealtime() - this.startTime;
        // Reports sent within 2000 ms of this sender's construction are flagged for forced
        // sending.
        boolean forceSend = curTime < 2000L;

        Priority priority = Priority.HIGHEST;
        ReportPayload payload = report.payload;
        TransportEvent event = new TransportEvent(payload, priority, null);

        ReportSendCallback onComplete = new ReportSendCallback(this, listener, forceSend, report);
        transport.send(event, onComplete);
    }
}
