/*
 * Reacts to player events for a MusicService. On each item change it logs playtime for the ending
 * item and restarts the playtime clock in the service's sessionCallback. It also pushes command
 * sets rebuilt by MediaLibraryCallback to each connected controller and sets or clears a flag on
 * the wrapped ExoPlayer depending on whether the new item is a song. For online radio stations it
 * starts a preroll check whose reply goes to PrerollResponseTask. Y logs play and pause by
 * comparing against lastPlaybackState from its previous call, and z flushes the service's pending
 * command for songs.
 */
package app.media;

import app.dispatch.Localizer;

import app.ehr.core.AnalyticsEventLogger;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.ipc.CallbackResponder;

import logging.Logger2;

import app.network.GetUrlErrorListener;
import app.network.GetUrlFetcher;
import app.network.GetUrlRequest;
import app.network.GetUrlSuccessListener;

import app.notifications.PlaybackSession;

import com.quatanix.ehr.services.music_service.MusicService;

import media.ItemModel;
import j0.U_2;
import j0.W_2;
import j0.Y_2;
import j0.s_2;

import m0.t_2;
import m0.u_2;

import q0.G;

import q1.F0_2;
import q1.H0_2;
import q1.H1_2;
import q1.c0_2;
import q1.r1_2;
import q1.s0_2;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.media3.exoplayer.ExoPlayer;

public final class MusicPlayerListener implements W_2 {
    /**
     * The item that was current as of the last transition; P logs playtime against it before
     * replacing it.
     */
    public ItemModel currentMediaItem;
    /**
     * Starts at 1, one of the three states after which Y logs a play, so the first play after
     * creation is logged.
     */
    public int lastPlaybackState = 1;
    public final MusicService musicService;

    public MusicPlayerListener(MusicService musicService) {
        this.musicService = musicService;
    }

    @Override
    public final void P(int reason, ItemModel mediaItem) {
        Logger2.log("Event: onMediaItemTransition", "APP | MusicService");
        Y_2 player = this.musicService.sessionHolder.c();
        // Playtime for the outgoing item is logged only when O() is true, or the state is 2 with
        // E() true. It must run before the timestamp and currentMediaItem below are overwritten.
        if (player.O() || (player.f() == 2 && player.E())) {
            AnalyticsEventLogger.getInstance(this.musicService.getApplicationContext())
                    .logPlaytime(this.musicService.sessionCallback.positionUpdateTime, this.currentMediaItem, this.musicService.queueState);
        }
        this.musicService.sessionCallback.positionUpdateTime = System.currentTimeMillis();
        this.currentMediaItem = mediaItem;
        // Both sets are computed once from the new item and queue, so every controller in the loop
        // receives the same pair.
        final H1_2 buildSessionCommands = MediaLibraryCallback.buildSessionCommands(player);
        final U_2 buildPlayerCommands = MediaLibraryCallback.buildPlayerCommands(player);
        for (F0_2 controller : this.musicService.sessionHolder.a.g()) {
            H0_2 session = this.musicService.sessionHolder;
            m0.b_2.h(controller, "controller must not be null");
            s0_2 sessionImpl = session.a;
            r1_2 sessionStub = sessionImpl.g;
            // Controllers for which e_2.q is true are updated through the stub and the session
            // impl, including a c0_2 holding both sets and c.a(false, false); the rest get only
            // h.f.A.
            if (sessionStub.e_2.q(controller)) {
                if (sessionImpl.o(controller)) {
                    sessionImpl.H(buildSessionCommands, buildPlayerCommands);
                    // When o(controller) holds, the sets are also applied with H, and the
                    // controller returned by k() is updated if there is one.
                    F0_2 notificationController = sessionImpl.k();
                    if (notificationController != null) {
                        sessionImpl.h.f.A(notificationController, buildSessionCommands, buildPlayerCommands);
                    }
                }
                sessionStub.e_2.A(controller, buildSessionCommands, buildPlayerCommands);
                sessionImpl.c(controller, new c0_2(buildSessionCommands, buildPlayerCommands));
                sessionImpl.c.a(false, false);
            } else {
                sessionImpl.h.f.A(controller, buildSessionCommands, buildPlayerCommands);
            }
        }
        BaseBundle extras;
        String modelType;
        if (mediaItem != null && (extras = mediaItem.d.I) != null
                && (modelType = extras.getString("EXTRA_MODEL_TYPE")) != null
                && modelType.equals("MODEL_TYPE_SONG")) {
            // Songs: switch the wrapped player's end-of-item pause flag on and notify its playback thread
            G exoPlayer = (G) (ExoPlayer) ((s_2) player).v;
            exoPlayer.H1();
            // The message is posted only when the flag actually changes, so consecutive songs do
            // not repost it. Its first argument carries the new value: 1 here, 0 in the else
            // branch.
            if (!exoPlayer.g0) {
                exoPlayer.g0 = true;
                u_2 playbackHandler = exoPlayer.F.C;
                t_2 message = u_2.b();
                message.a = playbackHandler.a.obtainMessage(23, 1, 0);
                message.b();
            }
        } else {
            // In both branches the cast chain expects the session player to be an s_2 whose v
            // field holds the ExoPlayer, and H1() runs before g0 is read.
            G exoPlayer = (G) (ExoPlayer) ((s_2) player).v;
            exoPlayer.H1();
            if (exoPlayer.g0) {
                exoPlayer.g0 = false;
                u_2 playbackHandler = exoPlayer.F.C;
                t_2 message = u_2.b();
                message.a = playbackHandler.a.obtainMessage(23, 0, 0);
                message.b();
            }
            // Non-songs flush the pending command right away; for songs, z does so on a reason-5
            // change.
            MusicService.flushPendingCommand(this.musicService);
        }
        // Any preroll ad from the previous item is cleared on every transition, before a new check
        // may set one.
        this.musicService.sessionManager.setPrerollAd(null);
        if (mediaItem != null) {
            BaseBundle itemExtras = mediaItem.d.I;
            if (itemExtras != null) {
                String itemModelType = itemExtras.getString("EXTRA_MODEL_TYPE");
                if (itemModelType != null && itemModelType.equals("MODEL_TYPE_ONLINE_RADIO_STATION")) {
                    String stationId = itemExtras.getString("EXTRA_MODEL_ID");
                    PlaybackSession playbackSession = this.musicService.sessionManager;
                    // The task keeps the player and the station id so that its run() can drop the
                    // reply if the station is no longer current.
                    PrerollResponseTask prerollResponseTask = new PrerollResponseTask(playbackSession, player, stationId);
                    ((RequestManager) playbackSession.requestManager).requestQueue.cancelAll("PrerollCheckRemoteDataSource");
                    Localizer localizer = (Localizer) playbackSession.localizer;
                    Context context = (Context) localizer.context;
                    GetUrlFetcher getUrlFetcher = new GetUrlFetcher(context, (RequestManager) localizer.requestManager);
                    Uri.Builder builder = new Uri.Builder();
                    // A Uri.Builder holding only a query gives a string such as
                    // ?online_radio_station_id=42 for id 42, which is appended to the fixed
                    // preroll-check endpoint.
                    builder.appendQueryParameter("online_radio_station_id", stationId);
                    String requestUrl = kotlin.jvm.internal.Intrinsics.stringPlus("https://api.streaming.example/api/preroll-check", builder.toString());
                    getUrlFetcher.request = new GetUrlRequest(getUrlFetcher, requestUrl, new GetUrlSuccessListener(getUrlFetcher), new GetUrlErrorListener(getUrlFetcher));
                    getUrlFetcher.request.setRetryPolicy(RequestManager.retryPolicy());
                    // The tag matches the cancelAll above, so switching stations quickly cancels
                    // queued checks for earlier stations.
                    getUrlFetcher.request.setTag("PrerollCheckRemoteDataSource");
                    // The response side wraps prerollResponseTask, which reads the JSON reply in
                    // its run().
                    getUrlFetcher.response = new CallbackResponder(prerollResponseTask, context);
                    Logger2.log("Executing query: " + getUrlFetcher.request.getUrl(), GetUrlFetcher.TAG);
                    NetworkLogger.getInstance(context);
                    NetworkLogger.logRequest(getUrlFetcher.request, null);
                    ((RequestManager) localizer.requestManager).addRequest(getUrlFetcher.request);
                }
            }
        }
    }

    /**
     * A play is logged only when playback starts after a state of 1, 3 or 4, and this also
     * restarts the playtime clock. A pause is logged, with playtime since that clock, only when
     * playback stops while the player reports one of those states. Example: a last state of 2 with
     * isPlaying true logs nothing and keeps the old timestamp.
     */
    @Override
    public final void Y(boolean isPlaying) {
        Logger2.log("Event: onIsPlayingChanged: " + isPlaying, "APP | MusicService");
        Y_2 player = this.musicService.sessionHolder.c();
        int playbackState = player.f();
        if (isPlaying) {
            int previousState = this.lastPlaybackState;
            if (previousState == 3 || previousState == 1 || previousState == 4) {
                AnalyticsEventLogger.getInstance(this.musicService.getApplicationContext())
                        .logPlayerAction("play", player, this.musicService.queueState);
                this.musicService.sessionCallback.positionUpdateTime = System.currentTimeMillis();
            }
        } else if (playbackState == 3 || playbackState == 1 || playbackState == 4) {
            AnalyticsEventLogger.getInstance(this.musicService.getApplicationContext())
                    .logPlayerAction("pause", player, this.musicService.queueState);
            AnalyticsEventLogger.getInstance(this.musicService.getApplicationContext())
                    .logPlaytime(this.musicService.sessionCallback.positionUpdateTime, player.P0(), this.musicService.queueState);
        }
        // Recorded on every call so that the next play event is judged against it.
        this.lastPlaybackState = playbackState;
    }

    /**
     * Only reason 5 with a current song item flushes the pending command; items without extras are
     * ignored.
     */
    @Override
    public final void z(int reason, boolean playWhenReady) {
        if (reason != 5) {
            return;
        }
        Y_2 player = this.musicService.sessionHolder.c();
        if (player.P0() == null || player.P0().d.I == null) {
            return;
        }
        String modelType = player.P0().d.I.getString("EXTRA_MODEL_TYPE");
        if (modelType != null && modelType.equals("MODEL_TYPE_SONG")) {
            MusicService.flushPendingCommand(this.musicService);
        }
    }
}
