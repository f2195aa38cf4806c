// Stand-in for Crashlytics' report with the id of its session.
package app.reporting;

import app.crash.ReportPayload;

public final class QueuedReport {
    public final ReportPayload payload;
    public final String id;

    public QueuedReport(ReportPayload payload, String id) {
        this.payload = payload;
        this.id = id;
    }
}
