// Stand-in for the media3 library session task that tells a browser the children of a parent id
// changed.
package session;

import q1.g0_2;
import q1.s0_2;

public final class RefreshTask implements s0_2.Task {
    public final s0_2 session;
    public final String parentId;
    public final g0_2 params;

    public RefreshTask(s0_2 session, String parentId, g0_2 params) {
        this.session = session;
        this.parentId = parentId;
        this.params = params;
    }

    @Override
    public void run(LibraryCallback callback, int sequence) {
        // The count is unknown here, so the browser is told to load the children again.
        callback.onChildrenChanged(sequence, Integer.MAX_VALUE, parentId, params);
    }
}
