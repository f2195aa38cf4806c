// Stand-in for the media3 MediaSession.ControllerInfo (renamed q1.F0_2): one connected controller,
// known by its package, and the callback cb through which the session reaches it.
package q1;

import session.LibraryCallback;

public final class F0_2 {
    public final String packageName;
    public final int uid;
    public final LibraryCallback cb;
    private int sequence;

    public F0_2(String packageName, int uid, LibraryCallback cb) {
        this.packageName = packageName;
        this.uid = uid;
        this.cb = cb;
    }

    public String getPackageName() {
        return packageName;
    }

    synchronized int nextSequence() {
        return sequence++;
    }

    @Override
    public String toString() {
        return "ControllerInfo {pkg=" + packageName + ", uid=" + uid + "}";
    }
}
