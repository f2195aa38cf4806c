// Stand-in for the media3 MediaSessionImpl (also read as impl, core and
// SessionHandler): the session's connected controllers, its player engine and the handling of
// what controllers ask for, through the session callback and then the player. It runs on the
// handler of the thread that built the session.
package q1;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import N3.t_2;
import N3.w_2;

import collect.KeyMultimap;

import controllers.ControllerRegistry;

import media.ItemModel;
import j0.U_2;
import j0.Y_2;
import j0.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import radio.RadioCallback;

import session.LibraryCallback;
import session.MediaControllerBuilder;

import util.AppUtils;

public final class s0_2 {
    /** Something the session tells one controller, through its callback. */
    public interface Task {
        void run(LibraryCallback callback, int sequence);
    }

    /**
     * The side of browsers that connect through the platform's media browser service; none here.
     * Its registry is also read as connectedControllers, its session as connectionHandler.
     */
    public static final class LegacyStub {
        public final ControllerRegistry f = new ControllerRegistry();
        public final ControllerRegistry connectedControllers = f;
        public final s0_2 session;
        public final s0_2 connectionHandler;

        LegacyStub(s0_2 session) {
            this.session = session;
            this.connectionHandler = session;
        }
    }

    /** Sends changed player state to the controllers; they read the player in process. */
    public static final class InfoHandler {
        /**
         * This stub sends nothing, while media3's handler schedules the changed player info for
         * every connected controller.
         */
        public void a(boolean excludeTimeline, boolean excludeTracks) {
        }
    }

    public final H0_2 session;
    public final Context context;
    public final Handler handler;
    public final h0_2 callback;
    public final List<b_2> customLayout;
    public final r1_2 g = new r1_2();
    public final r1_2 binder = g;
    public final LegacyStub h = new LegacyStub(this);
    public final InfoHandler c = new InfoHandler();
    /** The player as controllers reach it, also read as player. */
    public final s_2 engine;
    public final s_2 player;
    /** Browsers by the parent id whose children they loaded (also read as subscriptions). */
    public final KeyMultimap subscriberRegistry = new KeyMultimap();
    public final KeyMultimap subscriptions = subscriberRegistry;
    /** The parent ids by the callback of the browser subscribed to them. */
    public final KeyMultimap subscriptionIndex = new KeyMultimap();
    /** The session's token; none is made for a session in process. */
    public MediaControllerBuilder config;
    public final Bundle sessionExtras = Bundle.EMPTY;
    /** Whether only the media notification's controller may use the session; never here. */
    public boolean notificationOnly;
    private boolean released;
    /** No controller is redirected to another in process. */
    public boolean redirecting;
    public PendingIntent sessionActivity;
    private F0_2 notificationController;
    private H1_2 notificationSessionCommands = D0_2.e;
    private U_2 notificationPlayerCommands = D0_2.f;
    private final Executor executor;

    s0_2(H0_2 session, Context context, Y_2 player, h0_2 callback, List<b_2> customLayout) {
        this.session = session;
        this.context = context;
        this.callback = callback;
        this.customLayout = customLayout;
        this.handler = new Handler(AppUtils.currentOrMainLooper());
        this.engine = new s_2(player);
        this.player = engine;
        this.executor = command -> AppUtils.postOrRun(handler, command);
    }

    /** Every connected controller. */
    public List<F0_2> g() {
        ArrayList<F0_2> controllers = g.e_2.getControllers();
        controllers.addAll(h.f.getControllers());
        return controllers;
    }

    public List<F0_2> getConnectedControllers() {
        return g();
    }

    /** Whether this is the controller of the media notification; in process there is none. */
    public boolean o(F0_2 controller) {
        return controller != null && controller == notificationController;
    }

    public F0_2 k() {
        return notificationController;
    }

    /** The commands that the media notification controller gets. */
    public void H(H1_2 sessionCommands, U_2 playerCommands) {
        this.notificationSessionCommands = sessionCommands;
        this.notificationPlayerCommands = playerCommands;
    }

    public void c(F0_2 controller, Task task) {
        if (controller != null && controller.cb != null) {
            task.run(controller.cb, controller.nextSequence());
        }
    }

    public void dispatch(F0_2 controller, Task task) {
        c(controller, task);
    }

    public boolean isRedirected(F0_2 controller) {
        return false;
    }

    public F0_2 getRedirectTarget() {
        return null;
    }

    public void setSessionActivity(PendingIntent activity) {
        this.sessionActivity = activity;
    }

    /** Asks the callback; an accepted controller is kept with the commands it was granted. */
    public D0_2 connect(F0_2 controller) {
        // This stub passes only the session to the callback, while media3's onConnect gets both
        // the session and the connecting controller's info.
        D0_2 result = callback.q(session);
        if (result != null) {
            g.e_2.add(controller, result.availableSessionCommands, result.availablePlayerCommands);
        }
        return result;
    }

    /** What the callback grants a controller, without keeping it. */
    public D0_2 onConnect(F0_2 controller) {
        return callback.q(session);
    }

    /** Whether the controller is the system UI's. */
    public static boolean isSystemController(F0_2 controller) {
        return controller != null && "com.android.systemui".equals(controller.packageName);
    }

    /** A subscribe request of a legacy browser; none connects here. */
    public void handleRequest(F0_2 controller, String parentId, g0_2 params) {
    }

    /**
     * A search request of a legacy browser; none connects here. The app's library callback
     * answers no search, so the result completes empty.
     */
    public void handleRefresh(F0_2 controller, String query, g0_2 params, RadioCallback result) {
        result.set(null);
    }

    public boolean isReleased() {
        return released;
    }

    public void disconnect(F0_2 controller) {
        g.e_2.remove(controller);
    }

    /** Sets the items the callback settles on, in place of those asked for. */
    public t_2 setItems(F0_2 controller, List<ItemModel> mediaItems, int startIndex, long startPositionMs) {
        w_2 future = callback.e(session, controller, mediaItems, startIndex, startPositionMs);
        future.addListener(() -> {
            G0_2 result = (G0_2) doneValue(future);
            if (result != null) {
                engine.setMediaItems(result.mediaItems, result.startIndex, result.startPositionMs);
            }
        }, executor);
        return future;
    }

    /**
     * Play as a session does it: with an empty playlist the callback's resumption items are set
     * first; an idle player is prepared and an ended one starts its item again.
     */
    public void play(F0_2 controller) {
        if (engine.getMediaItemCount() == 0) {
            w_2 future = callback.j();
            future.addListener(() -> {
                G0_2 result = (G0_2) doneValue(future);
                if (result != null) {
                    engine.setMediaItems(result.mediaItems, result.startIndex, result.startPositionMs);
                    engine.prepare();
                    engine.play();
                }
            }, executor);
            return;
        }
        // This stub checks no commands, while media3 prepares only when COMMAND_PREPARE is
        // available and sends an ended player to seekToDefaultPosition rather than to position 0.
        if (engine.getPlaybackState() == Y_2.STATE_IDLE) {
            engine.prepare();
        } else if (engine.getPlaybackState() == Y_2.STATE_ENDED) {
            engine.seekTo(engine.getCurrentMediaItemIndex(), 0);
        }
        engine.play();
    }

    /** A custom command reaches the callback only when the controller was granted it. */
    public t_2 sendCustomCommand(F0_2 controller, G1 command, Bundle args) {
        H1_2 granted = g.e_2.sessionCommands(controller);
        if (granted == null || !granted.contains(command)) {
            RadioCallback<K1_2> denied = new RadioCallback<>();
            denied.set(new K1_2(K1_2.RESULT_ERROR_PERMISSION_DENIED));
            return denied;
        }
        return callback.l(session, command);
    }

    /** Tells every controller the session is gone. */
    void release() {
        released = true;
        for (F0_2 controller : g()) {
            if (controller.cb != null) {
                controller.cb.onDisconnected(controller.nextSequence());
            }
            g.e_2.remove(controller);
        }
    }

    /** The value of a done future, or null when it is not done, failed or was cancelled. */
    public static Object getResult(t_2 future) {
        if (!future.isDone()) {
            return null;
        }
        try {
            return future.get();
        } catch (Exception e) {
            return null;
        }
    }

    // The value of a completed future, or null when it failed or was cancelled.
    static Object doneValue(w_2 future) {
        try {
            return future.get();
        } catch (Exception e) {
            android.util.Log.w("MediaSessionImpl", "callback future failed", e);
            return null;
        }
    }
}
