/*
 * Implements many unrelated callback, provider and factory interfaces in one class, and each
 * instance takes a single role chosen by its kind number and the untyped target object it holds.
 * Most methods cast target to the type their role needs, then either forward the call to it or act
 * on its fields, so a method called on an instance built for another role fails at that cast. The
 * roles include refreshing radio metadata in a media queue, attaching dialog content, saving
 * install referrer data, sending cached crash reports once settings arrive, building image
 * loaders, dispatching activity results, paging and surface notifications. The kind-only
 * constructor fills target with a new collection or cache.
 */
package app.delegate;

import app.update.AppUpdateManager;

import video.ActionListener;
import video.VideoRenderer;
import video.ViewAction;

import app.collections.ItemCollections;
import app.collections.ItemIterator;

import access.ResultListener;

import app.ehr.core.InstallReferrerManager;

import loaders.AssetLoader;
import loaders.DataFetcherFactory;
import loaders.ModelCache;
import loaders.ModelLoaderFactory;
import loaders.ModelLoaderFactoryBase;
import loaders.ModelLoaderRegistry;
import loaders.ResourceCallback;
import loaders.StreamLoaderFactory;

import store.AudioDeviceWrapper;

import app.settings.ResultSink;
import app.settings.SettingsListener;

import app.functions.BinaryCombiner;

import app.tasks.Task;
import app.tasks.OnCompleteListener;
import app.tasks.SuccessContinuation;

import app.preferences.FlagSetterCoroutine;

import coroutine.state.ResourceFetcher;

import kotlin.coroutines.Continuation;

import events.EventSource;

import handlers.EventHandler;

import dispatch.EventDispatcher;

import app.model.TrackRecord;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.config.MainViewModel;

import app.provider.Provider;

import actions.PostedAction;

import adapters.ProviderDelegate;

import analytics.MeasurementEventListener;

import common.ConfigStore;
import common.SurfaceUpdateTask;

import logging.Logger2;

import media.ItemBuilder;

import monitor.CompletionMonitor;
import monitor.CompletionRunnable;

import app.startup.EpisodeParser;

import q1.LibrarySession;

import textview.TextViewWrapper;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.H_2;
import androidx.fragment.app.m_2;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bumptech.glide.load.data.j_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.services.music_service.MusicService;

import io.sentry.android.core.t_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

public class ComponentDelegate implements Provider, ActionListener, EventSource, ResultListener, InstallReferrerStateListener, ModelLoaderFactory,
        ResourceCallback, DataFetcherFactory, OnCompleteListener, Observer, SettingsListener, AudioDeviceWrapper, SuccessContinuation, androidx.activity.result.b_2 {

    public static volatile ComponentDelegate instance;

    // Selects which of the implemented roles this instance serves.
    public final int kind;
    /**
     * Role-specific object that the methods cast and use, so its runtime type must match what the
     * kind's methods expect.
     */
    public final Object target;

    /**
     * Used when the caller already has the object the role works on; the pair is not checked
     * against each other.
     */
    public ComponentDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any kind other than 3, 15 or 17 gets an empty HashSet. Kind 17 nests a kind-15 delegate, so
     * createDelegate on it wraps a delegate whose target is a ModelCache built with 500L.
     */
    public ComponentDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new CopyOnWriteArrayList<>();
                break;
            case 15:
                target = new ModelCache(500L);
                break;
            case 17:
                target = new ComponentDelegate(15);
                break;
            default:
                target = new HashSet<>();
                break;
        }
    }

    /**
     * Fixes kind 18 and keeps only the pager as target.
     */
    public ComponentDelegate(ConstraintLayout host, ViewPager2 pager) {
        this.kind = 18;
        this.target = pager;
    }

    /**
     * Fixes kind 29 and keeps a TextViewWrapper around the given view as target.
     */
    public ComponentDelegate(TextView textView) {
        this.kind = 29;
        io.sentry.config.a_2.d(textView, "textView cannot be null");
        this.target = new TextViewWrapper(textView);
    }

    @Override
    public void m(Object data) {
        // Kind 21 treats target as the music service and refreshes its queue; every other kind
        // treats data as a lifecycle owner and target as a fragment.
        switch (kind) {
            case 21:
                List queue = (List) data;

                MusicService service = (MusicService) target;
                EpisodesSourceFactory episodesSourceFactory = service.queueState;
                j0.s_2 mediaSession = service.mediaSession;

                // The item count is read again on each pass, and every match is replaced at the
                // same index i it was read from.
                for (int i = 0; i < mediaSession.player.getMediaItemCount(); i++) {
                    media.ItemModel mediaItem = mediaSession.player.getMediaItemAt(i);
                    BaseBundle bundle = mediaItem.metadata.extras;
                    if (bundle != null) {
                        String type = bundle.getString("EXTRA_MODEL_TYPE");
                        String id = bundle.getString("EXTRA_MODEL_ID");
                        // Only items whose extras carry both keys and mark an online radio station
                        // are rebuilt; items without extras or of other types stay as they are.
                        if (type != null && id != null && type.equals("MODEL_TYPE_ONLINE_RADIO_STATION")) {
                            SongModel song = ((LanguageListAdapter) episodesSourceFactory.songSource).getSongById(id);
                            if (song != null) {
                                String name = song.getName();
                                String artist = song.getArtist();
                                String imageUrl = song.getImageUrl();

                                // Title and subtitle both take the song's artist field as artist,
                                // and the artwork URI is cleared when the song has no image URL,
                                // so stale artwork is not kept.
                                j0.J_2 metadata = mediaItem.metadata.buildUpon();
                                metadata.title = name;
                                metadata.artist = artist;
                                metadata.subtitle = song.getArtist();
                                if (imageUrl != null) {
                                    metadata.artworkUri = Uri.parse(imageUrl);
                                } else {
                                    metadata.artworkUri = null;
                                }
                                ItemBuilder builder = mediaItem.buildUpon();
                                builder.metadata = new j0.K_2(metadata);
                                mediaSession.replaceMediaItem(i, builder.build());
                            }
                        }
                    }
                }

                // After the queue update, subscribers of the current parent id are told it
                // changed, but only when a session holder exists and that id contains the radio
                // category marker.
                if (service.sessionHolder != null) {
                    String parentId = (String) service.mediaHelper.currentBroadcastId;
                    if (parentId != null && parentId.contains("MODEL_TYPE_ONLINE_RADIO_CATEGORY")) {
                        LibrarySession librarySession = service.sessionHolder;
                        String currentParentId = (String) service.mediaHelper.currentBroadcastId;
                        // Subscribers are walked from the copy returned by copyOf, not from the
                        // registry itself.
                        ItemIterator iterator = ItemCollections.copyOf(librarySession.impl.subscriberRegistry.subscribersOf(currentParentId)).listIterator(0);
                        while (iterator.hasNext()) {
                            q1.F0_2 subscriber = (q1.F0_2) iterator.next();
                            service.sessionHolder.notifyChanged(subscriber, (String) service.mediaHelper.currentBroadcastId, null);
                        }
                    }
                }
                break;
            default:
                androidx.lifecycle.r_2 owner = (androidx.lifecycle.r_2) data;
                // A null owner does nothing, and so does a fragment whose x0 flag is false.
                if (owner != null) {
                    m_2 fragment = (m_2) target;
                    if (fragment.x0) {
                        View view = fragment.V();
                        // The view from V() must not already have a parent; it is set as B0's
                        // content view only when B0 is non-null.
                        if (view.getParent() == null) {
                            if (fragment.B0 != null) {
                                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                                    Log.d("FragmentManager",
                                            "DialogFragment " + this + " setting the content view on " + fragment.B0);
                                }
                                fragment.B0.setContentView(view);
                            }
                        } else throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                }
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Logger2.log("onInstallReferrerServiceDisconnected", InstallReferrerManager.tag);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Target must be the InstallReferrerManager that started the connection, since its client
        // and prefs are read here.
        InstallReferrerManager manager = (InstallReferrerManager) target;
        String str = InstallReferrerManager.tag;
        // Code 0 reads and stores the referrer; 1 and 2 only log, and any other code is ignored.
        switch (responseCode) {
            case 1:
                Logger2.log("Connection couldn't be established.", str);
                return;
            case 2:
                Logger2.log("API not available on the current Play Store app.", str);
                break;
            case 0:
                Logger2.log("Connection established.", str);
                try {
                    if (manager.referrerClient.getInstallReferrer() != null) {
                        manager.referrerDetails = manager.referrerClient.getInstallReferrer();
                        String referrerUrl = manager.referrerDetails.getInstallReferrer();
                        String version = manager.referrerDetails.getInstallVersion();
                        long appInstallTime = manager.referrerDetails.getInstallBeginTimestampSeconds();
                        long referrerClickTime = manager.referrerDetails.getReferrerClickTimestampSeconds();
                        boolean instantExperienceLaunched = manager.referrerDetails.getGooglePlayInstantParam();

                        Logger2.log("referrerUrl: " + referrerUrl, str);
                        Logger2.log("installVersion: " + version, str);
                        Logger2.log("appInstallTime: " + appInstallTime, str);
                        Logger2.log("referrerClickTime: " + referrerClickTime, str);
                        Logger2.log("instantExperienceLaunched: " + instantExperienceLaunched, str);

                        // apply() writes the referrer URL without blocking this callback.
                        SharedPreferences.Editor editor = manager.prefs.getSharedPreferences().edit();
                        editor.putString("REFERRER_URL", referrerUrl);
                        editor.apply();
                    }
                } catch (RemoteException e) {
                    Logger2.logException(e, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Object emitAll(BinaryCombiner binaryCombiner, Continuation continuation) {
        // Adapts the combiner into a FlagSetterCoroutine and hands it with the same continuation
        // to the target store, whose result is returned unchanged.
        FlagSetterCoroutine function = new FlagSetterCoroutine((prefs, next) -> binaryCombiner.combine(prefs, next));
        AudioDeviceWrapper store = (AudioDeviceWrapper) target;
        return store.emitAll(function, continuation);
    }

    @Override
    public Task then(Object data) {
        TrackRecord settings = (TrackRecord) data;
        Task task;
        // Both branches return an already completed task with a null result, so callers cannot
        // tell from the task whether reports were sent.
        if (settings == null) {
            String tag = "FirebaseCrashlytics";
            t_2.t(tag, "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            task = EpisodeParser.completedTask(null);
        } else {

            Q1_2 q = (Q1_2) target;
            ConfigStore cache = (ConfigStore) q.x;
            // ensureReady runs on the store before reportSender and backgroundWorker are used.
            // reportsHandled is completed only after the send call returns.
            ConfigStore.ensureReady(cache);
            ConfigStore cacheShadowed = (ConfigStore) q.x;
            cacheShadowed.reportSender.sendReports(cacheShadowed.backgroundWorker.executor, null);
            cacheShadowed.reportsHandled.complete(null);

            task = EpisodeParser.completedTask(null);
        }
        return task;
    }

    public void focusCurrentView() {
        View view = (View) target;
        if (view != null) {
            View focusView = view;
            // When the view is in edit mode or is a text editor it requests focus and stays the
            // focus target; otherwise the window's currently focused view is used.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) focusView = view.getRootView().findFocus();
            else view.requestFocus();

            // If nothing has focus, the root's content view is the fallback.
            if (focusView == null) focusView = view.getRootView().findViewById(android.R.id.content);

            // The action is posted only when that view has window focus; a missing view or no
            // window focus ends the call silently.
            if (focusView != null && focusView.hasWindowFocus()) focusView.post(new PostedAction(8, focusView));
        }
    }

    public void registerEventListener(MeasurementEventListener listener) {
        m0_2 measurement = (m0_2) target;
        k0_2 wrapper;
        // Duplicate check and insert share one lock on the pair list, so the same listener is
        // added only once. A repeat logs a warning and returns before any remote call.
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    t_2.s(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new k0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // A successful direct registration returns here. If h is null or the call throws any
        // listed exception, the same wrapper is passed on inside a new n0_2 task to b.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                t_2.s(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.b(new n0_2(measurement, wrapper, 1));
    }

    @Override
    public ResourceFetcher getLoader() {
        AudioDeviceWrapper loaderHost = (AudioDeviceWrapper) target;
        return loaderHost.getLoader();
    }

    @Override
    public ModelLoaderFactoryBase createDelegate(ModelLoaderRegistry registry) {
        // Kind 14 needs an AssetManager target and 16 needs nothing from target. Every other kind
        // needs a ComponentDelegate target, as kind 17 has.
        switch (kind) {
            case 14:
                return new AssetLoader((AssetManager) target, 0, this);
            case 16:
                return new StreamLoaderFactory(this);
            default:
                ComponentDelegate loader = (ComponentDelegate) target;
                return new ProviderDelegate(loader);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e createAssetFetcher(AssetManager assetManager, String path) {
        return new j_2(assetManager, path, 1);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            // Kind 19 does not handle the task here; it posts a CompletionRunnable with it to the
            // monitor's handler.
            case 19:
                CompletionMonitor monitor = (CompletionMonitor) target;
                monitor.handler.post(new CompletionRunnable(0, task));
                break;
            default:
                MainViewModel viewModel = (MainViewModel) target;
                // The app instance id is saved only on success, but referrer information is sent
                // whether or not the task succeeded.
                if (task.isSuccessful()) {
                    String appInstanceId = (String) task.getResult();
                    SharedPreferences.Editor editor = viewModel.preferences.getSharedPreferences().edit();
                    editor.putString("FIREBASE_ANALYTICS_APP_INSTANCE_ID", appInstanceId);
                    editor.apply();
                }
                viewModel.sendReferrerInformation();
                break;
        }
    }

    @Override
    public void e(Object data) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) data;
        {
            H_2 fragmentManager = (H_2) target;
            {
                // Takes the oldest pending request entry. Its v field is the key for the fragment
                // lookup, and w goes with the result code to that fragment.
                androidx.fragment.app.E_2 requestCodeInfo = fragmentManager.C.pollFirst();
                // An empty queue or a fragment no longer in the store is only logged, so the
                // result is dropped.
                if (requestCodeInfo == null) {
                    t_2.s("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    androidx.fragment.app.FragmentStore fragmentStore = fragmentManager.c;
                    String fragmentId = requestCodeInfo.v;
                    androidx.fragment.app.r_2 fragment = fragmentStore.findFragment(fragmentId);
                    if (fragment == null) {
                        t_2.s("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentId);
                    } else {
                        int resultCode = result.v;
                        fragment.D(requestCodeInfo.w, resultCode, result.w);
                    }
                }
            }
        }
    }

    @Override
    public boolean scrollToNextPage(View v) {
        // The next index comes from the view passed in, but the pager that moves is the adapter's;
        // current item 2 gives 3. It moves only when the pager's M_3 flag is set.
        int currentPosition = ((ViewPager2) v).getCurrentItem() + 1;
        ViewPager2 viewPager = (ViewPager2) ((LanguageListAdapter) target).pager;
        if (viewPager.M_3) {
            viewPager.c(currentPosition, true);
        }
        // Reports the event as handled even when the pager did not move.
        return true;
    }

    @Override
    public void notifySurfaceUpdated() {
        VideoRenderer videoRenderer = (VideoRenderer) target;
        {
            // The surface must already be set; otherwise checkNotNull stops the update before
            // anything is posted.
            m0.b_2.checkNotNull(videoRenderer.surface);
            Surface surface = videoRenderer.surface;
            ViewAction actionDispatcher = videoRenderer.dispatcher;
            Handler handler = actionDispatcher.handler;
            if (handler != null) {
                // The task carries the elapsed-realtime time of this call so the dispatcher sees
                // when the surface changed.
                long now = SystemClock.elapsedRealtime();
                handler.post(new SurfaceUpdateTask(actionDispatcher, surface, now));
            }
            // Marked ready even when no handler exists and nothing was posted.
            videoRenderer.surfaceReady = true;
        }
    }

    @Override
    public Object get() {
        // Delegates to the wrapped provider and rejects a null result with a NullPointerException.
        AppUpdateManager manager = (AppUpdateManager) ((Provider) target).get();
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }

    @Override
    public com.bumptech.glide.load.data.e createUriFetcher(Uri uri) {
        // Target must be the ContentResolver the fetcher reads the URI through.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public void deliverResult(String className, int resultCode, Throwable exception, byte[] details, Map metadata) {
        // Forwards all five arguments unchanged to the target sink.
        ResultSink sink = (ResultSink) target;
        sink.deliver(className, resultCode, exception, details, metadata);
    }

    @Override
    public void resetState() {
        VideoRenderer renderer = (VideoRenderer) target;
        // Delegates to the renderer's applyState with fixed arguments 0 and 1.
        renderer.applyState(0, 1);
    }

    @Override
    public void subscribe(EventHandler handler) {
        EventDispatcher dispatcher = (EventDispatcher) target;
        {
            // Adds the handler to the target dispatcher with no duplicate check here.
            dispatcher.subscribe(handler);
        }
    }
}
