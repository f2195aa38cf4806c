// Stand-in for the media3 MediaLibrarySession.Callback. Every method has a
// default. Short names: d library root, e set media items, g children, j playback
// resumption, l custom command, o item, q connect. The browse tree writes the root and children
// callbacks as onGetRoot and onLoadChildren, which d and g call by default.
package q1;

import N3.t_2;
import N3.w_2;

import media.ItemModel;

import java.util.List;

import J3.ImmutableArrayList;

import radio.RadioCallback;

import session.Results;

public interface h0_2 {
    default t_2 d(LibrarySession session, F0_2 browser, g0_2 params) {
        return onGetRoot(session, browser, params);
    }

    default w_2 onGetRoot(LibrarySession session, F0_2 browser, g0_2 params) {
        return done(new Results(Results.RESULT_ERROR_NOT_SUPPORTED, android.os.SystemClock.elapsedRealtime(), params, null, null, 1));
    }

    default w_2 e(H0_2 session, F0_2 controller, List<ItemModel> mediaItems, int startIndex, long startPositionMs) {
        // This stub returns the items as given, unlike media3, whose default goes through
        // onAddMediaItems and fails with UnsupportedOperationException for an item that has no
        // local configuration.
        return done(new G0_2(mediaItems, startIndex, startPositionMs));
    }

    default w_2 g(LibrarySession session, F0_2 browser, String parentId, int page, int pageSize, g0_2 params) {
        return onLoadChildren(session, browser, parentId, page, pageSize, params);
    }

    default w_2 onLoadChildren(LibrarySession session, F0_2 browser, String parentId, int page, int pageSize, g0_2 params) {
        return done(new Results(Results.RESULT_ERROR_NOT_SUPPORTED, android.os.SystemClock.elapsedRealtime(), params, null, null, 1));
    }

    default w_2 j() {
        RadioCallback<G0_2> future = new RadioCallback<>();
        future.setException(new UnsupportedOperationException());
        return future;
    }

    default t_2 l(H0_2 session, G1 command) {
        return done(new K1_2(Results.RESULT_ERROR_NOT_SUPPORTED));
    }

    default w_2 o(String mediaId, g0_2 params, LibrarySession session, F0_2 browser) {
        return done(new Results(Results.RESULT_ERROR_NOT_SUPPORTED, android.os.SystemClock.elapsedRealtime(), params, null, null, 1));
    }

    default D0_2 q(H0_2 session) {
        return new D0_2(D0_2.e, D0_2.f, ImmutableArrayList.EMPTY);
    }

    private static <V> w_2 done(V value) {
        RadioCallback<V> future = new RadioCallback<>();
        future.set(value);
        return future;
    }
}
