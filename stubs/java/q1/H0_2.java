// Stand-in for the media3 MediaSession: a player with its callback, offered to
// controllers. Its implementation is read as a, impl or core. Built in a SessionService, it is
// the session that service hands to connecting controllers.
package q1;

import android.content.Context;

import j0.Y_2;

import java.util.List;

public class H0_2 {
    public final s0_2 a;
    public final s0_2 impl;
    public final s0_2 core;
    public final String id;
    private final Y_2 player;
    private final Context context;

    public H0_2(Context context, String id, Y_2 player, List<b_2> customLayout, h0_2 callback) {
        this.context = context;
        this.id = id;
        this.player = player;
        this.a = new s0_2(this, context, player, callback, customLayout);
        this.impl = a;
        this.core = a;
        // Building the session adds it to its service here; in media3 a session joins a
        // MediaSessionService only once returned from onGetSession or passed to addSession.
        if (context instanceof SessionService) {
            ((SessionService) context).addSession(this);
        }
    }

    public Y_2 getPlayer() {
        return player;
    }

    public Y_2 c() {
        return player;
    }

    /** Whether the controller is Android Auto or an automotive media centre. */
    public boolean f(F0_2 controller) {
        String packageName = controller.packageName;
        return "com.google.android.projection.gearhead".equals(packageName) || "com.android.car.media".equals(packageName);
    }

    /** Any controller other than the media notification's keeps the service running. */
    public boolean keepsServiceAlive(F0_2 controller) {
        return !a.o(controller);
    }

    /** Connects a controller in this process; null when the callback refuses it. */
    public D0_2 connect(F0_2 controller) {
        return a.connect(controller);
    }

    public void release() {
        a.release();
        if (context instanceof SessionService) {
            ((SessionService) context).removeSession(this);
        }
    }
}
