// Stand-in for the media3 MediaLibraryService.MediaLibrarySession (also named i0_2 and
// BrowseSession): a session that also answers browse requests for its root, children and items
// through its callback, and tells subscribed browsers when children change (h).
package q1;

import android.content.Context;
import android.os.Bundle;

import N3.t_2;
import N3.w_2;

import j0.Y_2;

import java.util.List;

import session.RefreshTask;

public class LibrarySession extends H0_2 {
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final Object bitmapLoader;

    public LibrarySession(Context context, String id, Y_2 player, List<b_2> customLayout, h0_2 callback, Bundle tokenExtras,
            Bundle sessionExtras, Object bitmapLoader, boolean playIfSuppressed, boolean periodicPositionUpdates, int errorReplicationMode) {
        super(context, id, player, customLayout, callback);
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.bitmapLoader = bitmapLoader;
    }

    public t_2 getLibraryRoot(F0_2 browser, g0_2 params) {
        return a.callback.d(this, browser, params);
    }

    /** Loading children also subscribes the browser to later changes of that parent. */
    public w_2 getChildren(F0_2 browser, String parentId, int page, int pageSize, g0_2 params) {
        // media3 records a subscription only on a subscribe request, so its getChildren changes no
        // subscriber list.
        a.subscriberRegistry.put(parentId, browser);
        return a.callback.g(this, browser, parentId, page, pageSize, params);
    }

    public w_2 getItem(F0_2 browser, String mediaId) {
        return a.callback.o(mediaId, null, this, browser);
    }

    /** notifyChildrenChanged for one browser. */
    public void h(F0_2 browser, String parentId, g0_2 params) {
        a.c(browser, new RefreshTask(a, parentId, params));
    }

    public void notifyChanged(F0_2 browser, String parentId, g0_2 params) {
        h(browser, parentId, params);
    }
}
