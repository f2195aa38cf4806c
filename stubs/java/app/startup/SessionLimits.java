// Stand-in for Crashlytics' session settings: how many non-fatal events a session keeps.
package app.startup;

public final class SessionLimits {
    public final int maxCustomExceptionEvents;

    public SessionLimits(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
