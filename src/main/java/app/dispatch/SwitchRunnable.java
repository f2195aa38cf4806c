/*
 * Packs many unrelated deferred jobs into one Runnable: the taskId fixed at construction picks the
 * branch that run() executes against payload. Each branch casts payload to the type it needs and
 * usually finishes in one pass. The auto-scroll branch reposts itself every animation frame, and
 * the reference-queue branch never returns. Several branches check state before acting, such as a
 * pending field, a null binding or an active drag, so a late run does nothing harmful. The
 * convenience constructors fix the taskId for their payload type.
 */
package app.dispatch;

import app.apiclient.ClientConnection;
import app.apiclient.Link;
import app.apiclient.Session;
import app.autoscroll.Fling;
import app.autoscroll.ListAutoScroller;
import app.podcast.ui.ResponseTask;
import kotlin.jvm.internal.Intrinsics;
import app.client.ApiClient;
import app.commands.Commands;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.deferred.Cache;
import app.deferred.DeferredTask;
import app.delegate.ComponentDelegate;
import app.drag.DragHelper;
import logging.Logger2;
import session.MediaController;
import app.network.SongErrorListener;
import app.network.SongRemoteDataSource;
import app.network.SongRequest;
import app.network.SongResponseListener;
import app.podcast.PodcastDetailFragment;
import app.references.ResourceReference;
import app.notifications.PlaybackSession;
import app.notifications.LanguageListAdapter;
import app.notifications.SessionCallback;
import app.ipc.CallbackResponder;
import app.settings.ActivityTracker;
import app.settings.Aggregator;
import app.settings.AppCore;
import app.settings.BackgroundTransition;
import app.settings.Checkpoint;
import app.settings.ConfigReader;
import app.settings.Controller;
import app.settings.DiagnosticsLogger;
import app.settings.Engine;
import app.settings.Environment;
import app.settings.Flag;
import app.settings.Holder;
import app.settings.Keys;
import app.settings.Receiver;
import app.settings.ScheduledTask;
import app.settings.ServiceCall;
import app.settings.ServiceHost;
import app.settings.ServiceImpl;
import app.settings.ServiceRequest;
import app.settings.SourceRegistry;
import app.settings.Store;
import app.settings.TaskRunnable;
import app.settings.Tracker;
import app.settings.TriggerState;
import app.sheet.SettleRunnable;
import app.song.SongDialogFragment;
import song.SongViewModel;
import app.status.ResultCode;
import app.tasks.TaskSource;
import app.tasks.ExecutorListener;
import app.tasks.OnCanceledListener;
import text.Strings;
import app.wakelock.WakeLockHolder;
import app.webview.WebViewFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import io.sentry.S0_2;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

public final class SwitchRunnable implements Runnable {
   /**
    * Values 0 to 28 have their own branch; any other value runs the bottom-sheet settle branch.
    */
   public final int taskId;
   /**
    * Not final, so it can be set after the one-argument constructor; each branch casts it, and a
    * wrong type fails with ClassCastException only when run() executes.
    */
   public Object payload;

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0: {
            View endIcon = ((TextInputLayout)this.payload).x.B;
            // Calling jumpDrawablesToCurrentState right after the simulated click makes drawable
            // state transitions started by the click finish at once.
            endIcon.performClick();
            endIcon.jumpDrawablesToCurrentState();
            return;
         }
         case 1: {
            IOException cause = new IOException("TIMEOUT");
            // trySetException returns false when the task has already completed, so the
            // no-response log is written only when this timeout is what ends the task.
            if (((TaskSource)this.payload).trySetException(cause)) {
               io.sentry.android.core.t_2.s("Rpc", "No response");
            }

            return;
         }
         case 2:
            ((DeferredTask)this.payload).execute();
            return;
         case 3:
            ((ClientConnection)this.payload).refresh();
            return;
         case 4: {
            ApiClient client = ((ClientConnection)((ComponentDelegate)this.payload).target).client;
            // The reason is built from the client's runtime class name, e.g. a class named Foo
            // gives "Foo disconnecting because it was signed out."
            client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
         }
         case 5: {
            Session session = (Session)this.payload;
            session.dispatcher.dispatch(new ResultCode(4));
            return;
         }
         case 6:
            throw null;
         case 7: {
            SongDialogFragment dialog = (SongDialogFragment)this.payload;
            SongViewModel controller = dialog.controller;
            String songId = dialog.songId;
            controller.getClass();
            // The acquisition widget id comes first, followed by every key from
            // RequestManager.errorKeys(); the whole list goes to messageWidgets.h before the new
            // request is built.
            ArrayList widgetIds = new ArrayList<>();
            widgetIds.add("SONG_ACQUISITION_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
            widgetIds.addAll(RequestManager.errorKeys());
            controller.messageWidgets.h(widgetIds);
            ResponseTask callback = new ResponseTask(2, controller);
            LanguageListAdapter repository = controller.repository;
            repository.getClass();
            Context context = (Context)repository.context;
            RequestManager requestManager = (RequestManager)repository.requestManager;
            SongRemoteDataSource dataSource = new SongRemoteDataSource(context, requestManager);
            String url = Strings.concat("https://api.radio.example/api/songs/", songId);
            SongResponseListener responseListener = new SongResponseListener(dataSource);
            SongErrorListener errorListener = new SongErrorListener(dataSource);
            // The request is stored on dataSource, and the later steps (retry policy, tag,
            // logging, queueing) all reach it through that field, so this assignment must come
            // first.
            SongRequest request = dataSource.request = new SongRequest(dataSource, url, responseListener, errorListener);
            requestManager.getClass();
            request.setRetryPolicy(RequestManager.retryPolicy());
            dataSource.request.setTag("SongRemoteDataSource");
            // The handler wrapping ResponseTask 2 is set before addRequest, so it is already in
            // place when the request is queued.
            dataSource.handler = new CallbackResponder(callback, context);
            Logger2.debug("Executing query: " + dataSource.request.getUrl(), SongRemoteDataSource.TAG);
            NetworkLogger networkLogger = NetworkLogger.getInstance(context);
            networkLogger.getClass();
            NetworkLogger.logRequest(dataSource.request, null);
            requestManager.addRequest(dataSource.request);
            return;
         }
         case 8:
            ((View)this.payload).setClickable(true);
            return;
         case 9: {
            SessionCallback sessionCallback = (SessionCallback)this.payload;
            sessionCallback.getClass();

            // Keeps draining the reference queue; an interrupt is re-flagged and the loop goes on.
            while (true) {
               try {
                  // remove() blocks until a reference is enqueued, and each reference is handed to
                  // process in queue order.
                  ResourceReference reference = (ResourceReference)((ReferenceQueue)sessionCallback.queue).remove();
                  sessionCallback.process(reference);
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
               }
            }
         }
         case 10: {
            ListAutoScroller scroller = (ListAutoScroller)this.payload;
            // Once running is false, every call returns at once, which also ends the
            // postOnAnimation loop below.
            if (scroller.running) {
               Fling fling = scroller.fling;
               // On the first frame after a start request, the fling clock is reset: endTime -1
               // marks it as not ending, and lastTime equals startTime, so the first delta is near
               // zero.
               if (scroller.pendingStart) {
                  scroller.pendingStart = false;
                  fling.getClass();
                  long startTime = AnimationUtils.currentAnimationTimeMillis();
                  fling.startTime = startTime;
                  fling.endTime = -1L;
                  fling.lastTime = startTime;
                  fling.progress = 0.5F;
               }

               // Scrolling continues while canScroll() allows it and either no end time is set or
               // the clock is still within duration after endTime; otherwise running is cleared
               // and no further frame is posted.
               if ((fling.endTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= fling.endTime + fling.duration) && scroller.canScroll()) {
                  View view = scroller.view;
                  // A single ACTION_CANCEL goes to the view before scrolling so it drops any
                  // gesture in progress, and clearing sendCancel keeps this to once per start.
                  if (scroller.sendCancel) {
                     scroller.sendCancel = false;
                     long uptimeMillis = SystemClock.uptimeMillis();
                     MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                     view.onTouchEvent(cancelEvent);
                     cancelEvent.recycle();
                  }

                  // lastTime is zero only when the start block above never ran for this fling.
                  if (fling.lastTime == 0L) {
                     throw new RuntimeException("Cannot compute scroll delta before calling start()");
                  } else {
                     long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                     float value = fling.interpolate(currentAnimationTimeMillis);
                     long elapsed = currentAnimationTimeMillis - fling.lastTime;
                     fling.lastTime = currentAnimationTimeMillis;
                     // The factor 4v - 4v² is zero at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                     // e.g. 16 ms elapsed with multiplier 1 gives a delta of 16 at v = 0.5, while
                     // v = 0.25 gives 0.75 and a delta of 12.
                     int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * fling.multiplier);
                     scroller.list.scrollListBy(delta);
                     // Reposting this same instance schedules the next frame; the loop ends only
                     // through the stop branch above.
                     view.postOnAnimation(this);
                     return;
                  }
               } else {
                  scroller.running = false;
                  return;
               }
            } else {
               return;
            }
         }
         case 11: {
            DragHelper dragHelper = (DragHelper)this.payload;
            dragHelper.select(0);
            return;
         }
         case 12: {
            Localizer localizer = (Localizer)this.payload;
            // pendingRunnable acts as the switch for a polling loop: while it is set, each run
            // refreshes through the repository and reposts it after 15000 ms, and once it is
            // cleared the next run does nothing.
            if ((SwitchRunnable)localizer.pendingRunnable != null) {
               ResponseTask refreshCallback = new ResponseTask(3, localizer);
               ((LanguageListAdapter)localizer.repository).fetch(refreshCallback);
               ((Handler)localizer.handler).postDelayed((SwitchRunnable)localizer.pendingRunnable, 15000L);
            }

            return;
         }
         case 13: {
            PlaybackSession playbackSession = (PlaybackSession)this.payload;
            // Clears only when something is still pending, so a run after it was already cleared
            // does nothing.
            if ((SwitchRunnable)playbackSession.pendingRunnable != null) {
               playbackSession.clearPending(null);
            }

            return;
         }
         case 14: {
            Controller controller = (Controller)this.payload;
            controller.host.stop();
            return;
         }
         case 15: {
            BackgroundTransition backgroundTransition = (BackgroundTransition)this.payload;
            S0_2 state = backgroundTransition.state;
            ((ActivityTracker)state.w_3).assertOnWorker();
            ActivityTracker tracker = (ActivityTracker)state.w_3;
            tracker.logger().verbose.log("Application going to the background");
            tracker.prefs().backgrounded.set(true);
            tracker.assertOnWorker();
            tracker.inBackground = true;
            Engine engine = (Engine)tracker.host;
            // Restricted configs skip session timing entirely. Otherwise RECORD_BEFORE_RESET sets
            // the order: when enabled, the elapsed time is recorded before the reset task is
            // cancelled, and when disabled, the cancel comes first.
            if (!engine.config.isRestricted()) {
               boolean recordFirst = engine.config.isEnabled(null, Keys.RECORD_BEFORE_RESET);
               long elapsed = backgroundTransition.elapsed;
               SessionTimer sessionTimer = tracker.sessionTimer;
               if (recordFirst) {
                  sessionTimer.record(elapsed, false, false);
                  ((ScheduledTask)sessionTimer.resetTask).cancel();
               } else {
                  ((ScheduledTask)sessionTimer.resetTask).cancel();
                  sessionTimer.record(elapsed, false, false);
               }
            }

            DiagnosticsLogger logger = tracker.logger();
            Long timestampMillis = backgroundTransition.timestampMillis;
            logger.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
            ConfigReader config = engine.config;
            Flag syncFlag = Keys.BACKGROUND_SYNC;
            // Background sync is checked twice, once on the tracker's engine and once on the
            // service's engine, and both must be enabled before a request is built.
            if (config.isEnabled(null, syncFlag)) {
               ServiceImpl service = tracker.serviceImpl();
               service.assertOnWorker();
               service.assertInitialized();
               Engine serviceEngine = (Engine)service.host;
               if (serviceEngine.config.isEnabled(null, syncFlag)) {
                  ServiceHost serviceHost = serviceEngine.serviceHost();
                  serviceHost.assertOnWorker();
                  serviceHost.assertInitialized();
                  // A local service host always gets the request; a remote one gets it only when
                  // its versionCode is at least 242600.
                  if (!serviceHost.isRemote() || serviceHost.versionInfo().versionCode() >= 242600) {
                     ServiceHost host = serviceEngine.serviceHost();
                     host.assertOnWorker();
                     host.assertInitialized();
                     ServiceRequest serviceRequest = host.buildRequest(true);
                     host.post(new ServiceCall(host, serviceRequest, 2));
                  }
               }
            }

            return;
         }
         case 16: {
            AppCore appCore = (AppCore)this.payload;
            appCore.scheduler().assertOnWorker();
            // Components are created and stored on appCore in a fixed order (holder, store,
            // environment, receiver, source registry, aggregator, tracker, controller), each
            // initialized before it is published, and initialized is set only after all of them
            // exist.
            Holder holder = new Holder();
            holder.config = appCore.config;
            appCore.holder = holder;
            Store store = new Store(appCore);
            store.initialize();
            appCore.store = store;
            ConfigReader configReader = appCore.configReader();
            Environment environment = appCore.environment;
            // environment must already be set on appCore; a null value throws here, before any
            // later component is built.
            Intrinsics.checkNotNull(environment);
            configReader.environment = environment;
            Receiver receiver = new Receiver(appCore);
            receiver.initialize();
            appCore.receiverComponent = receiver;
            SourceRegistry sourceRegistry = new SourceRegistry(appCore);
            sourceRegistry.initialize();
            appCore.sourceRegistry = sourceRegistry;
            Aggregator aggregator = new Aggregator(appCore, 1);
            aggregator.initialize();
            appCore.aggregator = aggregator;
            Tracker tracker = new Tracker(appCore);
            tracker.initialize();
            appCore.tracker = tracker;
            appCore.controller = new Controller(appCore);
            // A count mismatch is only logged, and startup goes on either way.
            if (appCore.expectedUploads != appCore.initializedUploads) {
               DiagnosticsLogger logger = appCore.logger();
               Integer expectedUploads = appCore.expectedUploads;
               Integer initializedUploads = appCore.initializedUploads;
               logger.error.logValues(expectedUploads, initializedUploads, "Not all upload components initialized");
            }

            appCore.initialized = true;
            appCore.scheduler().assertOnWorker();
            store = appCore.store;
            // After pruning, the store field is read again, so the verify and worker checks below
            // apply to the current store.
            AppCore.verifyStore(store);
            store.prune();
            store = appCore.store;
            AppCore.verifyStore(store);
            store.assertOnWorker();
            store.assertInitialized();
            if (store.isDatabaseAvailable()) {
               Flag flag = Keys.STALE_WINDOW_MILLIS;
               // A stale window of 0 turns this cleanup off.
               if (((Long)flag.get(null)).longValue() != 0L) {
                  SQLiteDatabase database = store.database();
                  ((Engine)store.host).clock.getClass();
                  // Deletes rows whose timestamp lies more than the window away from now in either
                  // direction; e.g. with a window of 86400000 and now at 1000000000, rows before
                  // 913600000 or after 1086400000 are removed.
                  int deleted = database.delete(
                     "trigger_uris",
                     "abs(timestamp_millis - ?) > cast(? as integer)",
                     new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flag.get(null))}
                  );
                  if (deleted > 0) {
                     DiagnosticsLogger storeLogger = store.logger();
                     Integer rowsDeleted = deleted;
                     storeLogger.info.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                  }
               }
            }

            // A checkpoint of 0 means none was recorded yet, so it starts at the current time; a
            // stored nonzero value is kept.
            if (appCore.receiverComponent.checkpoint.get() == 0L) {
               Checkpoint checkpoint = appCore.receiverComponent.checkpoint;
               appCore.clock().getClass();
               checkpoint.set(System.currentTimeMillis());
            }

            // begin() runs last, after initialization, pruning and the checkpoint are all done.
            appCore.begin();
            return;
         }
         case 17: {
            Engine engine = (Engine)this.payload;
            TriggerState triggerState = engine.triggerState;
            Engine.requireEnabled(triggerState);
            triggerState.assertOnWorker();
            // Only status 1 starts the work, on a new plain Thread running TaskRunnable 3 with the
            // service as payload; any other status just logs a warning.
            if (triggerState.status() == 1L) {
               ServiceImpl service = engine.service;
               Engine.requireService(service);
               TaskRunnable task = new TaskRunnable(3);
               task.payload = service;
               Thread thread = new Thread(task);
               thread.start();
            } else {
               DiagnosticsLogger logger = engine.logger;
               Engine.requireLogger(logger);
               logger.warnings.log("registerTrigger called but app not eligible");
            }

            return;
         }
         case 18: {
            DashboardActivity dashboardActivity = (DashboardActivity)this.payload;
            MediaController playerController = dashboardActivity.getConnectedMediaController();
            // Without a connected media controller, neither the language switch nor the postponed
            // deep link is handled, and the saved link stays stored.
            if (playerController != null) {
               BaseBundle extras = dashboardActivity.getIntent().getExtras();
               if (extras != null && extras.containsKey("EXTRA_SWITCHING_LANGUAGES")) {
                  playerController.sendCommand(Commands.SWITCH_LANGUAGE, Bundle.EMPTY);
               }

               // A deep link saved for later is consumed once and then opened.
               String key = "POSTPONED_DEEP_LINK";
               String deepLink = dashboardActivity.appSettings.getPrefs().getString(key, null);
               // The stored link is cleared before it is parsed, so a link that fails below is not
               // attempted again on the next run.
               if (deepLink != null) {
                  SharedPreferences.Editor editor = dashboardActivity.appSettings.getPrefs().edit();
                  editor.putString(key, null);
                  editor.apply();

                  try {
                     Logger2.debug("executePostponedDeepLinkIfNecessary: ".concat(deepLink), "Radio | DashboardActivity");
                     Uri uri = Uri.parse(deepLink);
                     String path = uri.getPath();
                     if (path != null) {
                        int linkType;
                        // substring(1) drops the leading slash, e.g. "/share/podcast" becomes
                        // "share/podcast" and maps to type 0; unknown paths get -1 and match no
                        // branch, and an empty path makes substring throw into the catch below.
                        switch (path.substring(1)) {
                           case "share/fm-radio-station":
                              linkType = 2;
                              break;
                           case "share/online-radio-station":
                              linkType = 3;
                              break;
                           case "share/podcast":
                              linkType = 0;
                              break;
                           case "share/podcast-episode":
                              linkType = 1;
                              break;
                           case "share/top-category":
                              linkType = 4;
                              break;
                           default:
                              linkType = -1;
                        }

                        // Types 0 and 1 open PodcastDetailFragment, 2 and 3 start playing a
                        // station, and 4 opens a WebViewFragment; a missing query parameter turns
                        // the link into a no-op.
                        if (linkType != 0) {
                           if (linkType != 1) {
                              if (linkType != 2) {
                                 if (linkType != 3) {
                                    if (linkType == 4) {
                                       String pageUrl = uri.getQueryParameter("url");
                                       if (pageUrl != null) {
                                          Bundle arguments = WebViewFragment.createArguments(pageUrl);
                                          dashboardActivity.pagerAdapter.openFragment(4, WebViewFragment.class, arguments, true);
                                       }
                                    }
                                 } else {
                                    String stationId = uri.getQueryParameter("id");
                                    // Only the first online category is searched; the station's
                                    // index in that category is the seek position after the whole
                                    // category has been enqueued.
                                    if (stationId != null && !dashboardActivity.secondaryDataSource.items.isEmpty()) {
                                       OnlineRadioCategoryModel category = (OnlineRadioCategoryModel)dashboardActivity.secondaryDataSource.items.get(0);

                                       for (int index = 0; index < category.getStations().size(); index++) {
                                          if (category.getStations().get(index).getId().equals(stationId)) {
                                             MediaController controller = dashboardActivity.getConnectedMediaController();
                                             // The controller is fetched again here, so if it is
                                             // gone the method returns before anything is
                                             // enqueued.
                                             if (controller == null) {
                                                return;
                                             }

                                             dashboardActivity.queueState.enqueueOnline(controller, category.getStations());
                                             controller.seekToItem(index);
                                             controller.play();
                                             return;
                                          }
                                       }

                                       return;
                                    }
                                 }
                              } else {
                                 String stationId = uri.getQueryParameter("id");
                                 if (stationId != null) {
                                    // The FM station is found by id in primaryDataSource.items,
                                    // and its index there is the seek position after the full list
                                    // has been enqueued.
                                    for (int index = 0; index < dashboardActivity.primaryDataSource.items.size(); index++) {
                                       if (((FmRadioStationModel)dashboardActivity.primaryDataSource.items.get(index)).getId().equals(stationId)) {
                                          MediaController controller = dashboardActivity.getConnectedMediaController();
                                          if (controller == null) {
                                             return;
                                          }

                                          dashboardActivity.queueState.enqueueFm(controller, dashboardActivity.primaryDataSource.items);
                                          controller.seekToItem(index);
                                          controller.play();
                                          return;
                                       }
                                    }

                                    return;
                                 }
                              }
                           } else {
                              String podcastId = uri.getQueryParameter("p");
                              String episodeId = uri.getQueryParameter("e");
                              // An episode link needs both p and e; if either is missing, nothing
                              // opens.
                              if (podcastId != null && episodeId != null) {
                                 Bundle arguments = new Bundle();
                                 arguments.putString("EXTRA_PODCAST_ID", podcastId);
                                 arguments.putString("EXTRA_START_PLAYBACK_WITH_EPISODE_ID", episodeId);
                                 dashboardActivity.pagerAdapter.openFragment(3, PodcastDetailFragment.class, arguments, true);
                              }
                           }
                        } else {
                           String podcastId = uri.getQueryParameter("id");
                           if (podcastId != null) {
                              Bundle arguments = new Bundle();
                              arguments.putString("EXTRA_PODCAST_ID", podcastId);
                              dashboardActivity.pagerAdapter.openFragment(3, PodcastDetailFragment.class, arguments, true);
                           }
                        }
                     }
                  } catch (Exception e) {
                     // Any failure while parsing or opening is logged and not rethrown.
                     Logger2.logException(e, true);
                  }
               }
            }

            return;
         }
         case 19: {
            MainActivity mainActivity = (MainActivity)this.payload;
            mainActivity.iconAnimated = false;
            mainActivity.restoreIcon(false);
            return;
         }
         case 20: {
            androidx.activity.l_2 activity = (androidx.activity.l_2)this.payload;

            try {
               // Only these two exceptions, matched by their exact messages, are swallowed; any
               // other IllegalStateException or NullPointerException is rethrown.
               androidx.activity.l_2.c(activity);
            } catch (IllegalStateException e) {
               if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw e;
               }
            } catch (NullPointerException e) {
               if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw e;
               }
            }

            return;
         }
         case 21: {
            androidx.fragment.app.f_2 transition = (androidx.fragment.app.f_2)this.payload;
            transition.b.endViewTransition(transition.c);
            transition.d.d();
            return;
         }
         case 22:
            androidx.fragment.app.O_2.a(4, (ArrayList)this.payload);
            return;
         case 23: {
            androidx.fragment.app.m_2 dialogFragment = (androidx.fragment.app.m_2)this.payload;
            dialogFragment.t0.onDismiss(dialogFragment.B0);
            return;
         }
         case 24:
            ((androidx.fragment.app.H_2)this.payload).x(true);
            return;
         case 25: {
            androidx.viewpager2.adapter.e adapter = (androidx.viewpager2.adapter.e)this.payload;
            adapter.k = false;
            adapter.n();
            return;
         }
         case 26: {
            WakeLockHolder wakeLock = (WakeLockHolder)this.payload;
            Object lock = wakeLock.lock;
            // Holding the wake lock's own lock keeps the held check and the releases together
            // against other code synchronizing on that lock.
            synchronized (lock) {
               if (wakeLock.isHeld()) {
                  io.sentry.android.core.t_2.c("WakeLock", String.valueOf(wakeLock.id).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                  wakeLock.release();
                  if (wakeLock.isHeld()) {
                     wakeLock.state = 1;
                     wakeLock.release();
                  }
               }
            }

            return;
         }
         case 27:
            // target is read and invoked while the listener's lock is held; a null target means no
            // one is notified.
            synchronized (((ExecutorListener)this.payload).lock) {
               OnCanceledListener callback = (OnCanceledListener)((ExecutorListener)this.payload).target;
               if (callback != null) {
                  callback.onCanceled();
               }
            }

            return;
         case 28: {
            com.bumptech.glide.n_2 requestManager = (com.bumptech.glide.n_2)this.payload;
            requestManager.x.g(requestManager);
            return;
         }
         default: {
            SettleRunnable settleRunnable = (SettleRunnable)this.payload;
            // posted is cleared before anything else, including the scheduleSettle call below.
            settleRunnable.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)settleRunnable.sheet;
            DragHelper dragHelper = behavior.M_3;
            // During an active drag, the settle is scheduled again with the same target state;
            // otherwise C applies the target only when L is 2.
            if (dragHelper != null && dragHelper.isDragging()) {
               settleRunnable.scheduleSettle(settleRunnable.targetState);
            } else if (behavior.L == 2) {
               behavior.C(settleRunnable.targetState);
            }

            return;
         }
      }
   }

   /**
    * Leaves payload null, so it must be assigned before run() reaches a branch that uses it.
    */
   public SwitchRunnable(int taskId) {
      this.taskId = taskId;
   }

   public SwitchRunnable(int taskId, Object payload) {
      this.taskId = taskId;
      this.payload = payload;
   }

   public SwitchRunnable(Link link, Cache callback) {
      this.taskId = 6;
      this.payload = callback;
   }

   public SwitchRunnable(Controller controller, boolean hideControls) {
      this.taskId = 14;
      this.payload = controller;
   }

   public SwitchRunnable(AppCore appCore, NetworkLogger logger) {
      this.taskId = 16;
      this.payload = appCore;
   }
}
