// Stand-in for the compat browser service's posted children-changed notice (kind 14): it tells the
// legacy browsers connected through the compat binder. The framework browser was already told by
// PlaybackSession.notifyChildren, and this stand-in keeps no legacy connections, so it logs only.
package dispatch;

import android.os.Bundle;
import android.util.Log;

import app.notifications.PlaybackSession;

/**
 * Holds one children-changed notice: the session, the parent id and extras it concerns, and a
 * kind; run reads only the parent id.
 */
public final class ServiceRunnable implements Runnable {
    public final PlaybackSession session;
    public final String parentId;
    public final Bundle extras;
    public final int kind;

    public ServiceRunnable(PlaybackSession session, String parentId, Bundle extras, int kind) {
        this.session = session;
        this.parentId = parentId;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Writes one debug line under the MBServiceCompat tag; a null parentId appears as "null"
        // through string concatenation.
        Log.d("MBServiceCompat", "notifyChildrenChanged " + parentId);
    }
}
