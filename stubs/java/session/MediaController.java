// Stand-in for the media3 MediaController: connects to the session of a service token (binding,
// and so starting, the service when it is not running in this process), completes its future when
// the session accepts, and sends its commands to the session, which puts them through its callback
// and then the player. It reads the player's state in process and relays the player's events to
// its own listeners on its looper.
package session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import N3.t_2;

import j0.AudioParameters;
import media.ItemModel;
import j0.K_2;
import j0.Q_2;
import j0.U_2;
import j0.W_2;
import j0.Y_2;
import j0.h0_2;
import j0.s0_2;
import j0.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import q1.D0_2;
import q1.F0_2;
import q1.G1;
import q1.H0_2;
import q1.H1_2;
import q1.SessionService;
import q1.SessionServiceStub;
import q1.g0_2;

import util.AppUtils;

public final class MediaController implements Y_2, LibraryCallback {
    // Player commands as media3 numbers them.
    static final int COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM = 6;
    static final int COMMAND_SEEK_TO_PREVIOUS = 7;
    static final int COMMAND_SEEK_TO_NEXT_MEDIA_ITEM = 8;
    static final int COMMAND_SEEK_TO_NEXT = 9;
    static final long TIME_UNSET = -9223372036854775807L;

    public final Context context;
    public final MediaControllerBuilder token;
    public final Bundle connectionHints;
    /** The controller listener; it gets children changes when it takes them. */
    public final Object listener;
    public final Looper applicationLooper;
    public final Object bitmapLoader;
    public final F0_2 info;

    private final Handler handler;
    private final ControllerFuture future;
    private final CopyOnWriteArrayList<W_2> listeners = new CopyOnWriteArrayList<>();
    private final Relay relay = new Relay();
    private H0_2 session;
    private H1_2 sessionCommands;
    private U_2 playerCommands;
    private ServiceConnection connection;
    private boolean released;

    public MediaController(Context context, MediaControllerBuilder token, Bundle connectionHints, Object listener, Looper applicationLooper,
            ControllerFuture future, Object bitmapLoader) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.applicationLooper = applicationLooper;
        this.future = future;
        this.bitmapLoader = bitmapLoader;
        this.handler = new Handler(applicationLooper);
        this.info = new F0_2(context.getPackageName(), Process.myUid(), this);
        connect();
    }

    // Connection

    private void connect() {
        SessionService service = SessionService.running(context, token.componentName.getClassName());
        if (service != null) {
            attach(service);
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                SessionService bound = binder instanceof SessionServiceStub
                        ? ((SessionServiceStub) binder).service
                        : SessionService.running(context, token.componentName.getClassName());
                if (bound != null) {
                    attach(bound);
                } else {
                    reject();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                release();
            }
        };
        Intent intent = new Intent(SessionService.LIBRARY_INTERFACE).setComponent(token.componentName);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            reject();
        }
    }

    private void attach(SessionService service) {
        H0_2 target = service.getSession();
        if (target == null) {
            reject();
            return;
        }
        AppUtils.postOrRun(target.a.handler, () -> {
            D0_2 result = target.connect(info);
            AppUtils.postOrRun(handler, () -> {
                if (result == null || released) {
                    if (result != null) {
                        AppUtils.postOrRun(target.a.handler, () -> target.a.disconnect(info));
                    }
                    reject();
                    return;
                }
                session = target;
                sessionCommands = result.availableSessionCommands;
                playerCommands = result.availablePlayerCommands;
                engine().addListener(relay);
                future.onAccepted();
            });
        });
    }

    private void reject() {
        future.onRejected();
        release();
    }

    public boolean isConnected() {
        return session != null && !released;
    }

    private s_2 engine() {
        return session.a.engine;
    }

    private void onSession(Runnable command) {
        if (isConnected()) {
            AppUtils.postOrRun(session.a.handler, command);
        }
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        if (session != null) {
            H0_2 connected = session;
            connected.a.engine.removeListener(relay);
            AppUtils.postOrRun(connected.a.handler, () -> connected.a.disconnect(info));
            session = null;
        }
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        listeners.clear();
    }

    /** Cancels a pending future, or releases the controller it holds. */
    public static void releaseFuture(ControllerFuture future) {
        if (future.cancel(true)) {
            return;
        }
        try {
            future.get().release();
        } catch (Exception e) {
            // A failed connection left no controller to release.
        }
    }

    public static void release(ControllerFuture future) {
        releaseFuture(future);
    }

    // Calls from the session

    @Override
    public void onChildrenChanged(int sequence, int itemCount, String parentId, g0_2 params) {
        if (listener instanceof LibraryCallback) {
            AppUtils.postOrRun(handler, () -> ((LibraryCallback) listener).onChildrenChanged(sequence, itemCount, parentId, params));
        }
    }

    @Override
    public void onDisconnected(int sequence) {
        AppUtils.postOrRun(handler, this::release);
    }

    @Override
    public void onAvailableCommandsChangedFromSession(int sequence, H1_2 sessionCommands, U_2 playerCommands) {
        AppUtils.postOrRun(handler, () -> {
            this.sessionCommands = sessionCommands;
            this.playerCommands = playerCommands;
            for (W_2 listener : listeners) {
                listener.D(playerCommands);
            }
        });
    }

    public boolean isCommandAvailable(int command) {
        return playerCommands != null && playerCommands.contains(command);
    }

    // Player state, read from the session's player

    @Override
    public boolean getPlayWhenReady() {
        // This stub makes no thread check on player calls, unlike media3's MediaController, which
        // throws IllegalStateException when one is made off its application looper.
        return isConnected() && engine().getPlayWhenReady();
    }

    @Override
    public long getCurrentPosition() {
        return isConnected() ? engine().getCurrentPosition() : 0;
    }

    @Override
    public boolean isPlaying() {
        return isConnected() && engine().isPlaying();
    }

    @Override
    public ItemModel getCurrentMediaItem() {
        return isConnected() ? engine().getCurrentMediaItem() : null;
    }

    public ItemModel getCurrentItem() {
        return getCurrentMediaItem();
    }

    /** The metadata of the current item. */
    public K_2 getItemInfo() {
        return getMediaMetadata();
    }

    @Override
    public int getMediaItemCount() {
        return isConnected() ? engine().getMediaItemCount() : 0;
    }

    @Override
    public ItemModel getMediaItemAt(int index) {
        return engine().getMediaItemAt(index);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return isConnected() ? engine().getCurrentMediaItemIndex() : 0;
    }

    public int c0() {
        return getCurrentMediaItemIndex();
    }

    @Override
    public int getPlaybackState() {
        return isConnected() ? engine().getPlaybackState() : STATE_IDLE;
    }

    @Override
    public int getRepeatMode() {
        return isConnected() ? engine().getRepeatMode() : 0;
    }

    @Override
    public boolean canAdvertiseSession() {
        return false;
    }

    /** The playlist as a timeline, one window per item. */
    public h0_2 getTimeline() {
        ArrayList<ItemModel> items = new ArrayList<>();
        for (int index = 0; index < getMediaItemCount(); index++) {
            items.add(getMediaItemAt(index));
        }
        return new h0_2(items);
    }

    // Commands, through the session

    @Override
    public void play() {
        onSession(() -> session.a.play(info));
    }

    public void h() {
        play();
    }

    @Override
    public void pause() {
        // Like the other commands that call engine(), this runs straight on the session's player,
        // without the per-controller player command check that media3's session stub makes before
        // running a controller's command.
        onSession(() -> engine().pause());
    }

    @Override
    public void prepare() {
        onSession(() -> engine().prepare());
    }

    public void Y() {
        prepare();
    }

    @Override
    public void seekTo(int index, long positionMs) {
        onSession(() -> engine().seekTo(index, positionMs));
    }

    /** Seeks to the start of the item at index (seekToDefaultPosition). */
    public void seekTo(int index) {
        seekTo(index, 0);
    }

    public void setCurrentIndex(int index) {
        seekTo(index, 0);
    }

    public void seekToItem(int index) {
        seekTo(index, 0);
    }

    public void t(int index) {
        seekTo(index, 0);
    }

    public void setMediaItems(List<ItemModel> items) {
        setMediaItems(items, -1, TIME_UNSET);
    }

    @Override
    public void setMediaItems(List<ItemModel> items, int startIndex, long startPositionMs) {
        onSession(() -> session.a.setItems(info, items, startIndex, startPositionMs));
    }

    @Override
    public void replaceMediaItem(int index, ItemModel item) {
        onSession(() -> engine().replaceMediaItem(index, item));
    }

    public void V(int index, ItemModel item) {
        replaceMediaItem(index, item);
    }

    @Override
    public void E0() {
        if (isCommandAvailable(COMMAND_SEEK_TO_NEXT)) {
            onSession(() -> engine().E0());
        }
    }

    @Override
    public void H() {
        if (isCommandAvailable(COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)) {
            onSession(() -> engine().H());
        }
    }

    @Override
    public void J0() {
        if (isCommandAvailable(COMMAND_SEEK_TO_PREVIOUS)) {
            onSession(() -> engine().J0());
        }
    }

    @Override
    public void W() {
        if (isCommandAvailable(COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)) {
            onSession(() -> engine().W());
        }
    }

    public void skipToNext() {
        E0();
    }

    public void skipToPrevious() {
        J0();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        onSession(() -> engine().setRepeatMode(repeatMode));
    }

    @Override
    public void setAudioAttributes(AudioParameters attributes, boolean handleAudioFocus) {
        onSession(() -> engine().setAudioAttributes(attributes, handleAudioFocus));
    }

    /** sendCustomCommand under the name the dashboard calls. */
    public t_2 sendCommand(G1 command, Bundle args) {
        return sendCustomCommand(command, args);
    }

    /** The session answers through its callback; a command it was not granted is refused. */
    public t_2 sendCustomCommand(G1 command, Bundle args) {
        if (!isConnected()) {
            radio.RadioCallback<q1.K1_2> disconnected = new radio.RadioCallback<>();
            disconnected.set(new q1.K1_2(q1.K1_2.RESULT_ERROR_SESSION_DISCONNECTED));
            return disconnected;
        }
        return session.a.sendCustomCommand(info, command, args);
    }

    @Override
    public void addListener(W_2 listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(W_2 listener) {
        listeners.remove(listener);
    }

    /** Hands each player event to this controller's listeners on its looper. */
    private final class Relay implements W_2 {
        private void each(java.util.function.Consumer<W_2> event) {
            AppUtils.postOrRun(handler, () -> {
                if (!released) {
                    for (W_2 listener : listeners) {
                        event.accept(listener);
                    }
                }
            });
        }

        @Override
        public void E(int playbackState) {
            each(l -> l.E(playbackState));
        }

        @Override
        public void P(int reason, ItemModel mediaItem) {
            each(l -> l.P(reason, mediaItem));
        }

        @Override
        public void T(h0_2 timeline, int reason) {
            each(l -> l.T(timeline, reason));
        }

        @Override
        public void Y(boolean isPlaying) {
            each(l -> l.Y(isPlaying));
        }

        @Override
        public void k(K_2 metadata) {
            each(l -> l.k(metadata));
        }

        @Override
        public void t(Q_2 error) {
            each(l -> l.t(error));
        }

        @Override
        public void z(int reason, boolean playWhenReady) {
            each(l -> l.z(reason, playWhenReady));
        }

        @Override
        public void onMediaItemTransition(int reason, ItemModel mediaItem) {
            each(l -> l.onMediaItemTransition(reason, mediaItem));
        }

        @Override
        public void onMediaMetadataChanged(K_2 metadata) {
            each(l -> l.onMediaMetadataChanged(metadata));
        }

        @Override
        public void onVideoSizeChanged(s0_2 videoSize) {
            each(l -> l.onVideoSizeChanged(videoSize));
        }
    }
}
