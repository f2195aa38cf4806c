// Stand-in for Crashlytics' callback on a report handed to datatransport: settles the report's
// task source with the report, or with the scheduling failure.
package app.callback;

import app.report.CrashReportSender;

import callbacks.ScheduleCallback;
import app.reporting.QueuedReport;
import app.tasks.TaskSource;

public final class ReportSendCallback implements ScheduleCallback {
    public final CrashReportSender sender;
    public final TaskSource source;
    public final boolean forceSend;
    public final QueuedReport report;

    public ReportSendCallback(CrashReportSender sender, TaskSource source, boolean forceSend, QueuedReport report) {
        this.sender = sender;
        this.source = source;
        this.forceSend = forceSend;
        this.report = report;
    }

    @Override
    public void onScheduled(Exception error) {
        if (error != null) {
            source.trySetException(error);
            return;
        }
        source.trySetResult(report);
    }
}
