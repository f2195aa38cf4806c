// Stand-in for the media3 MediaSession.ControllerCb: how the session calls back a connected
// controller. Each call carries the controller's sequence number.
package session;

import j0.U_2;
import q1.H1_2;
import q1.g0_2;

public interface LibraryCallback {
    default void onChildrenChanged(int sequence, int itemCount, String parentId, g0_2 params) {
    }

    default void onDisconnected(int sequence) {
    }

    default void onAvailableCommandsChangedFromSession(int sequence, H1_2 sessionCommands, U_2 playerCommands) {
    }
}
