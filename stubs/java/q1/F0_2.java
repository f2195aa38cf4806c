// Stand-in for the media3 MediaSession.ControllerInfo: one connected controller,
// known by its package, and the callback cb (also read as callback) through which the session
// reaches it. interfaceVersion is the controller's session interface version; in process, 0.
package q1;

import session.LibraryCallback;

public final class F0_2 {
    public final String packageName;
    public final int uid;
    public final LibraryCallback cb;
    public final LibraryCallback callback;
    public int interfaceVersion;
    private int sequence;

    public F0_2(String packageName, int uid, LibraryCallback cb) {
        this.packageName = packageName;
        this.uid = uid;
        this.cb = cb;
        this.callback = cb;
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
