// Stand-in for the media3 session task that tells a controller its new session
// and player commands.
package q1;

import j0.U_2;

import session.LibraryCallback;

public final class c0_2 implements s0_2.Task {
    public final H1_2 sessionCommands;
    public final U_2 playerCommands;

    public c0_2(H1_2 sessionCommands, U_2 playerCommands) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
    }

    @Override
    public void run(LibraryCallback callback, int sequence) {
        callback.onAvailableCommandsChangedFromSession(sequence, sessionCommands, playerCommands);
    }
}
