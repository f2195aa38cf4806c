// Stand-in for the Firebase Analytics measurement service's session timer, reached only from
// SwitchRunnable case 15, which nothing in the app starts: it adds up the engagement time it is
// told of.
package app.dispatch;

public class SessionTimer {
    public Object resetTask = new app.settings.ScheduledTask();
    public long engagedMillis;

    public void record(long elapsed, boolean force, boolean flush) {
        engagedMillis += elapsed;
    }
}
