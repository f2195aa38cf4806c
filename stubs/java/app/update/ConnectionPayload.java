// Stand-in for the media3 ConnectionState: what a session sends a controller it accepts. Only a
// controller in another process reads it from a bundle, and none connects from one here.
package app.update;

import android.app.PendingIntent;
import android.os.Bundle;

import j0.U_2;

import java.util.List;

import q1.H1_2;
import q1.r1_2;

public final class ConnectionPayload {
    /** The bundle key of the in-process binder that carries the payload. */
    public static final String binderKey = "in_process_binder";

    public final int libraryVersion;
    public final int sessionInterfaceVersion;
    public final r1_2 sessionBinder;
    public final PendingIntent sessionActivity;
    public final List customLayout;
    public final H1_2 sessionCommands;
    public final U_2 playerCommandsFromSession;
    public final U_2 playerCommandsFromPlayer;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final PlaybackSnapshot playerInfo;

    public ConnectionPayload(int libraryVersion, int sessionInterfaceVersion, r1_2 sessionBinder, PendingIntent sessionActivity, List customLayout,
            H1_2 sessionCommands, U_2 playerCommandsFromSession, U_2 playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras,
            PlaybackSnapshot playerInfo) {
        this.libraryVersion = libraryVersion;
        this.sessionInterfaceVersion = sessionInterfaceVersion;
        this.sessionBinder = sessionBinder;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.sessionCommands = sessionCommands;
        this.playerCommandsFromSession = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.playerInfo = playerInfo;
    }

    /** The payload as a bundle for a controller of that interface version; its fields are not written. */
    public Bundle toBundle(int controllerInterfaceVersion) {
        // media3's ConnectionState.toBundle writes each field under its own key; a controller
        // reading this empty bundle finds none of them.
        return new Bundle();
    }
}
