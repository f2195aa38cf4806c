// Stand-in for the gms stats wake lock: counts its holds
// under a lock, as no power manager is asked for one. SwitchRunnable case 26 force-releases a
// lock held past its timeout: with state 1 a release drops every hold.
package app.wakelock;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String id;
    public int state;
    public int holds;

    public WakeLockHolder(String id) {
        this.id = id;
    }

    public void acquire() {
        synchronized (lock) {
            holds++;
        }
    }

    public void release() {
        synchronized (lock) {
            if (holds > 0) {
                holds = state == 1 ? 0 : holds - 1;
            }
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return holds > 0;
        }
    }
}
