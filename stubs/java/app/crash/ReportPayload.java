// Stand-in for Crashlytics' CrashlyticsReport, the payload of a queued report.
package app.crash;

public final class ReportPayload {
}
