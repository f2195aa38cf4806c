/*
 * Hosts media playback as a session service. onCreate builds the shared repositories and
 * singletons, a player wrapped in SkipEventReporter, and a LibrarySession that exposes it to
 * controllers, with one background thread for artwork. Between onCreate and onDestroy the service
 * observes the repository's state and queue live data, and flushPendingCommand applies a queued
 * item replacement kept in queueState. onBind hands out the session stub for library-service
 * binds. onDestroy and onTaskRemoved both release the player and the session; onTaskRemoved also
 * stops the service, but only when no connected controller keeps it alive, and it logs playtime
 * first if playback is active.
 */
package com.quatanix.ehr.services.music_service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.lifecycle.x_2;
import androidx.media3.exoplayer.ExoPlayer;

import A0.InstanceSupplier;
import app.dispatch.Localizer;
import A0.MediaSourceFactory;

import app.notifications.CacheHolder;
import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;
import app.notifications.PlaybackSession;

import app.delegate.ComponentDelegate;

import H0.ExtractorsProvider;

import J3.ImmutableArrayList;

import logging.Logger2;

import app.data.ContextHolder;

import N3.ListeningExecutor;
import N3.ListeningExecutorWrapper;
import N3.ScheduledListeningExecutor;

import app.ehr.core.AnalyticsEventLogger;
import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.media.ui.MediaBrowserTree;

import app.media.MediaLibraryCallback;
import app.media.MusicPlayerListener;
import app.media.SkipEventReporter;

import c1.HttpSourceFactory;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.ui.activities.media_notification.MediaNotificationActivity;

import j0.AudioParameters;
import media.ItemModel;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import m0.b_2;
import util.AppUtils;

import artwork.ArtworkLoader;

import q0.PlayerBuilder;
import q0.G;

import q1.ActivityCheck;
import q1.F0_2;
import q1.LibrarySession;
import q1.SessionService;
import q1.SessionServiceStub;

public class MusicService extends SessionService {

    /**
     * Set to null once onDestroy or onTaskRemoved has released it; both methods check for null
     * before releasing, so running both is harmless.
     */
    public LibrarySession sessionHolder;
    public MediaBrowserTree mediaHelper;
    public LanguageListAdapter playbackRepository;
    public ContextHolder imageCache;
    public RequestManager mediaSourceFactory;
    public Localizer playerController;
    public CacheHolder sessionObserver;
    public ComponentDelegate queueObserver;
    /**
     * Player wrapper used by onTaskRemoved and flushPendingCommand; its player is the one built in
     * onCreate.
     */
    public SkipEventReporter mediaSession;
    public MediaLibraryCallback sessionCallback;
    public Localizer progressUpdater;
    public NetworkLogger sessionStore;
    public Database settingsStore;
    public EpisodesSourceFactory queueState;
    public PlaybackSession sessionManager;
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    public ExecutorService artworkExecutor;

    public static final int NO_FLAGS = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent yields no binder at all.
        if (intent == null) {
            return null;
        }
        // Binds with the library-service action get the session stub, read under lock;
        // checkStateNotNull fails if the stub is not yet set. Any other action falls through to
        // the superclass.
        if ("androidx.media3.session.MediaLibraryService".equals(intent.getAction())) {
            synchronized (lock) {
                SessionServiceStub binder = stub;
                b_2.checkStateNotNull(binder);
                return binder;
            }
        }
        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.debug("onCreate", "EHR | MusicService");

        Context context = getApplicationContext();
        imageCache = new ContextHolder(context, 1);
        settingsStore = Database.getInstance(getApplicationContext());
        sessionStore = NetworkLogger.getInstance(getApplicationContext());
        // The order of these lookups matters because each getInstance receives objects made on the
        // lines before it; RequestManager, for example, needs imageCache, settingsStore and
        // sessionStore.
        mediaSourceFactory = RequestManager.getInstance(getApplicationContext(), imageCache, settingsStore, sessionStore);
        playbackRepository = LanguageListAdapter.getInstance(getApplicationContext(), mediaSourceFactory);
        playerController = Localizer.getInstance(getApplicationContext(), mediaSourceFactory, imageCache);
        queueState = EpisodesSourceFactory.getInstance(playbackRepository);
        // Shared session instance, created once
        if (PlaybackSession.instance == null) {
            // Only the first service creation builds the shared instance; later creations reuse it
            // with whatever factory and controller it was first given.
            PlaybackSession.instance = new PlaybackSession(mediaSourceFactory, playerController);
        }
        sessionManager = PlaybackSession.instance;
        mediaHelper = new MediaBrowserTree(getApplicationContext());
        // This is a separate Localizer from playerController; onDestroy cancels its pending
        // runnable.
        progressUpdater = new Localizer(playbackRepository);

        // Called only for its side effect; the returned logger is not kept.
        AnalyticsEventLogger.getInstance(getApplicationContext());

        // Media sources are built from the HTTP factory returned by createEmptyState together with
        // the extractors provider.
        InstanceSupplier playerDispatcher = new InstanceSupplier(1, new MediaSourceFactory(createEmptyState(), new ExtractorsProvider()));

        // Build the player around the media source factory
        PlayerBuilder builder = new PlayerBuilder(this);
        // The builder is one-shot: checkState runs before each step, and buildCalled is set before
        // construction, so a second build on the same builder fails here.
        b_2.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = playerDispatcher;
        b_2.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        G viewState = new G(builder);

        mediaSession = new SkipEventReporter(this, viewState);
        mediaSession.setRepeatMode(2);
        G player = (G) (ExoPlayer) mediaSession.player;
        // verifyApplicationThread checks the calling thread; noise handling is switched on only
        // while the player is not released.
        player.verifyApplicationThread();
        if (!player.released) {
            player.noisyManager.setEnabled(true);
        }

        mediaSession.setAudioAttributes(AudioParameters.DEFAULT, true);
        mediaSession.addListener(new MusicPlayerListener(this));

        // The same observer objects must be passed to the removal calls in onDestroy, so these
        // fields must not be reassigned in between.
        sessionObserver = new CacheHolder(18, this);
        ((x_2) playbackRepository.stateLiveData).f(sessionObserver);
        queueObserver = new ComponentDelegate(21, this);
        ((x_2) playbackRepository.queueLiveData).f(queueObserver);

        sessionCallback = new MediaLibraryCallback(mediaHelper);
        // Fails fast if the player cannot advertise a session, before the LibrarySession is built
        // around it.
        b_2.checkArgument(mediaSession.player.canAdvertiseSession());

        // Single background thread for loading artwork, shut down in onDestroy
        ExecutorService executorService = artworkExecutor = Executors.newSingleThreadExecutor();
        ListeningExecutor listeningExecutor;
        // ArtworkLoader needs a ListeningExecutor; a plain single-thread executor from Executors
        // is neither of the first two kinds, so the final wrapper branch applies.
        if (executorService instanceof ListeningExecutor) {
            listeningExecutor = (ListeningExecutor) executorService;
        } else if (executorService instanceof ScheduledExecutorService) {
            ScheduledExecutorService scheduledService = (ScheduledExecutorService) executorService;
            listeningExecutor = new ScheduledListeningExecutor(scheduledService);
        } else {
            listeningExecutor = new ListeningExecutorWrapper(executorService);
        }
        ArtworkLoader artworkLoader = new ArtworkLoader(listeningExecutor, createEmptyState());

        sessionHolder = new LibrarySession(this, "", mediaSession, ImmutableArrayList.EMPTY, sessionCallback, Bundle.EMPTY, Bundle.EMPTY, new Q1_2(artworkLoader), true, true, 1);

        // Configure metadata player can display in mediaNotification
        Intent intentScreenRequest = new Intent(this, MediaNotificationActivity.class);
        // A random request code on each creation keeps this PendingIntent from matching an earlier
        // one; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntentScreenRequest = PendingIntent.getActivity(
                this, (new Random()).nextInt(), intentScreenRequest, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // From Android 12 on, the session activity must be an activity PendingIntent, and
        // checkArgument enforces that.
        if (AppUtils.SDK_INT >= Build.VERSION_CODES.S) {
            b_2.checkArgument(ActivityCheck.isActivity(pendingIntentScreenRequest));
        }
        sessionHolder.impl.setSessionActivity(pendingIntentScreenRequest);

        synchronized (lock) {

        }
    }

    // Builds the HTTP source factory with no default request properties and cross-protocol redirects allowed
    public static HttpSourceFactory createEmptyState() {
        // Clearing and refilling under the properties lock swaps the whole set at once; with the
        // empty map the factory ends up with no request properties.
        HashMap map = new HashMap<>();
        HttpSourceFactory factory = new HttpSourceFactory(1);
        io.sentry.internal.debugmeta.c_2 properties = (io.sentry.internal.debugmeta.c_2) factory.requestProperties;
        synchronized (properties) {
            properties.x = null;
            ((HashMap) properties.w).clear();
            ((HashMap) properties.w).putAll(map);
        }
        factory.allowCrossProtocolRedirects = true;
        return factory;
    }

    /**
     * Replaces the item only when both the pending index and the pending item are set, then clears
     * both so the replacement happens once. With only one of them set, nothing happens and both
     * are left as they are.
     */
    public static void flushPendingCommand(MusicService musicService) {
        if (musicService.queueState.pendingItem != null && musicService.queueState.pendingIndex != null) {
            musicService.mediaSession.replaceItem((Integer) musicService.queueState.pendingIndex, (ItemModel) musicService.queueState.pendingItem);
            musicService.queueState.pendingItem = null;
            musicService.queueState.pendingIndex = null;
        }
    }

    @Override
    public final void onDestroy() {
        Logger2.debug("onDestroy", "EHR | MusicService");

        // The player is released before the session, in the same order as onTaskRemoved; the null
        // check skips this when onTaskRemoved has already released them.
        if (sessionHolder != null) {
            sessionHolder.getPlayer().release();
            sessionHolder.release();
            sessionHolder = null;
        }

        // The shared PlaybackSession outlives this service, so its callback is cleared here.
        sessionManager.setCallback(null);

        // The pending progress runnable is cancelled only if a handler exists, but the reference
        // is dropped in either case.
        Handler handler = (Handler) progressUpdater.handler;
        if (handler != null) {
            handler.removeCallbacks((Runnable) progressUpdater.pendingRunnable);
        }
        progressUpdater.pendingRunnable = null;

        ((x_2) playbackRepository.stateLiveData).g(sessionObserver);
        ((x_2) playbackRepository.queueLiveData).g(queueObserver);
        // Shuts down the artwork thread before super.onDestroy runs.
        artworkExecutor.shutdown();

        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Logger2.debug("onTaskRemoved", "EHR | MusicService");

        if (sessionHolder != null) {
            // Returns at the first controller that keeps the service alive, leaving session,
            // player and service untouched.
            for (F0_2 controller : sessionHolder.impl.getConnectedControllers()) {
                if (sessionHolder.keepsServiceAlive(controller)) {
                    // Such a controller keeps the service running
                    return;
                }
            }

            // Playtime is logged when the player is playing, or when it is in state 2 with
            // playWhenReady set; && binds tighter than ||, so playWhenReady matters only in that
            // state.
            if (mediaSession.player.isPlaying() || mediaSession.player.getPlaybackState() == 2 && mediaSession.player.getPlayWhenReady()) {
                AnalyticsEventLogger.getInstance(getApplicationContext()).logPlaytime(sessionCallback.positionUpdateTime, mediaSession.player.getCurrentMediaItem(), queueState);
            }

            sessionHolder.getPlayer().release();
            sessionHolder.release();
            sessionHolder = null;

            // Reached only when the session existed and no connected controller kept the service
            // alive.
            stopSelf();
        }
    }
}
