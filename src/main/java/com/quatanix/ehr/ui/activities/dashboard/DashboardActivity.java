/*
 * Runs the main tabbed screen. onCreate inflates and checks the layout and, when the application
 * has not been initialized, sends the user back to MainActivity. Otherwise it wires the
 * repositories, a ViewPager2 of tabs with swiping turned off, the notification permission request
 * and an optional startup banner. onStart connects a MediaController to MusicService through a
 * ControllerFuture and onStop releases it; getConnectedMediaController hands the controller out
 * only after the future has succeeded. InAppUpdateManager is shared by onActivityResult, which
 * records a refused update, by showUpdateSnackbar, which queues an indefinite install snackbar
 * with SnackbarScheduler, and by onDestroy, which unregisters its listener.
 */
package com.quatanix.ehr.ui.activities.dashboard;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.D_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.SwitchRunnable;
import B.CompatContext;
import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.StartupBannerModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;
import com.quatanix.ehr.ui.fragments.mini_player.MiniPlayerFragment;

import views.ViewFinder;
import pagecallbacks.PageSelectionCallback;
import app.startup.StartupBannerBottomSheet;
import logging.Logger2;
import app.data.ContextHolder;
import app.data.StationGrouper;
import futures.ErrorResult;
import N3.p_2;
import callbacks.PermissionResultCallback;
import app.ehr.core.AuthSession;
import app.ehr.core.Database;
import app.ehr.core.InAppUpdateManager;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ViewClickDispatcher;
import stations.RadioStationStore;
import callbacks.Host;
import navigation.NavigationHost;
import callbacks.TabController;
import callbacks.WidgetHost;
import Y2.DefaultControllerListener;
import transformers.PagerTransformer;
import app.navigation.BackPressHandler;
import app.contracts.UpdateHost;
import adapters.DashboardPagerAdapter;

import g.h;

import io.sentry.E0_2;
import io.sentry.S0_2;

import j.SnackbarScheduler;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import util.AppUtils;

import artwork.ArtworkLoader;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

import viewmodels.NavigationViewModel;

import app.snackbar.AccessibleSnackbar;
import app.snackbar.ActionClickListener;
import app.snackbar.CallbackRecord;
import app.snackbar.SnackbarCallback;

public class DashboardActivity extends h implements TabController, Host, WidgetHost, NavigationHost, UpdateHost {

    /**
     * Set in onCreate: v holds the pager and w_3 the root layout, both read by the tab methods and
     * by showUpdateSnackbar.
     */
    public S0_2 binding;

    // All fragments
    public MessageWidgetFragment messageWidgetFragment;
    public MiniPlayerFragment miniPlayerFragment;

    // ViewModel instances
    public NavigationViewModel viewModel;

    public ContextHolder appSettings;
    public AuthSession startupBannerHolder;
    public Database contentRepository;
    public NetworkLogger networkMonitor;
    public RequestManager mediaRepository;
    public RadioStationStore primaryDataSource;
    public RadioStationStore secondaryDataSource;
    public LanguageListAdapter playbackRepository;
    public EpisodesSourceFactory queueState;
    public InAppUpdateManager updatePrompter;
    public DashboardPagerAdapter pagerAdapter;
    /**
     * Replaced in every onStart and released in onStop, so one future lives for each start–stop
     * cycle.
     */
    public ControllerFuture mediaControllerFuture;

    public static final int NO_FLAGS = 0;
    public final c_2 permissionLauncher;

    /**
     * The launcher is created while the activity is being constructed, before onCreate; the
     * numeric suffix from getAndIncrement makes each registration key differ.
     */
    public DashboardActivity() {
        D_2 contract = new D_2(2);
        PermissionResultCallback callback = new PermissionResultCallback(11);
        String key = "activity_rq#" + F.getAndIncrement();
        permissionLauncher = G.c(key, this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_dashboard, null, false);

        // Look up the required child views; the first missing one is reported
        int missingId = R.id.messages_screen_fragment;
        // pager is non-null only if all four container views and the pager were found. missingId
        // always holds the first id that failed. For example, if the first two lookups succeed,
        // missingId ends up as R.id.dashboard_fragment_1.
        ViewPager2 pager = null;
        if ((FragmentContainerView) ViewFinder.findChildViewById(view, R.id.messages_screen_fragment) != null) {
            missingId = R.id.mini_audio_player_screen_fragment;
            if ((FragmentContainerView) ViewFinder.findChildViewById(view, R.id.mini_audio_player_screen_fragment) != null) {
                missingId = R.id.dashboard_fragment_1;
                if ((FragmentContainerView) ViewFinder.findChildViewById(view, R.id.dashboard_fragment_1) != null) {
                    missingId = R.id.dashboard_fragment_2;
                    if ((FragmentContainerView) ViewFinder.findChildViewById(view, R.id.dashboard_fragment_2) != null) {
                        missingId = R.id.view_pager;
                        pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.view_pager);
                    }
                }
            }
        }
        // The message names the first view not found; if only the pager lookup failed, it ends
        // with the resource name of R.id.view_pager.
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inflated root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout layout = (ConstraintLayout) view;
        S0_2 viewBinding = new S0_2();
        viewBinding.v = pager;
        viewBinding.w_3 = layout;
        binding = viewBinding;
        setContentView(layout);
        Logger2.debug("onCreate", "EHR | DashboardActivity");

        // If app was closed and started again, go back to MainActivity
        if (!BaseApplication.initialized) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
            startActivity(intent);
            // finishAffinity also finishes the activities below this one in the task. Returning
            // here skips all later setup, which is why onDestroy checks updatePrompter for null.
            finishAffinity();
            return;
        }

        // Both fragments are looked up by their container ids in the fragment manager.
        messageWidgetFragment = (MessageWidgetFragment) x().A(R.id.messages_screen_fragment);
        miniPlayerFragment = (MiniPlayerFragment) x().A(R.id.mini_audio_player_screen_fragment);

        appSettings = new ContextHolder(getApplicationContext(), 1);
        startupBannerHolder = AuthSession.getInstance();
        contentRepository = Database.getInstance(getApplicationContext());
        networkMonitor = NetworkLogger.getInstance(getApplicationContext());
        // The same dependency chain as in MusicService.onCreate: RequestManager is built from the
        // settings, database and network logger made just above.
        mediaRepository = RequestManager.getInstance(getApplicationContext(), appSettings, contentRepository, networkMonitor);

        primaryDataSource = RadioStationStore.createPrimary(getApplicationContext(), mediaRepository);
        secondaryDataSource = RadioStationStore.createSecondary(getApplicationContext(), mediaRepository);

        playbackRepository = LanguageListAdapter.getInstance(getApplicationContext(), mediaRepository);
        queueState = EpisodesSourceFactory.getInstance(playbackRepository);

        updatePrompter = new InAppUpdateManager(this);

        viewModel = new ViewModelProvider(this).I(NavigationViewModel.class);
        q().a(this, new BackPressHandler(this));

        pagerAdapter = new DashboardPagerAdapter(this);

        // Register a callback to listen for page changes
        ((ArrayList) ((ViewPager2) binding.v).x.b).add(new PageSelectionCallback(2, this));
        ((ViewPager2) binding.v).setAdapter(pagerAdapter);
        ((ViewPager2) binding.v).setOffscreenPageLimit(5);
        ((ViewPager2) binding.v).setUserInputEnabled(false);
        ((ViewPager2) binding.v).setPageTransformer(new PagerTransformer(12));

        // The permission launcher is used only from Android 13 on and only while the permission is
        // not yet granted; the answer goes to the PermissionResultCallback given in the
        // constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Posting notifications needs a runtime permission from Android 13 on
            if (CompatContext.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.J(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        StartupBannerModel startupBannerModel = (StartupBannerModel) startupBannerHolder.account;
        // The banner is shown only when the auth session holds a model, which is passed to the
        // sheet as JSON under EXTRA_STARTUP_BANNER_MODEL.
        if (startupBannerModel != null) {
            // Create the bottom sheet dialog fragment and show it.
            StartupBannerBottomSheet startupBannerBottomSheetDialogFragment = new StartupBannerBottomSheet();
            String json1 = StationGrouper.getInstance().toJson(startupBannerModel);
            Bundle extras = new Bundle();
            extras.putString("EXTRA_STARTUP_BANNER_MODEL", json1);
            startupBannerBottomSheetDialogFragment.Y(extras);
            if (!startupBannerBottomSheetDialogFragment.z()) {
                startupBannerBottomSheetDialogFragment.d0(x(), null);
            }
        }

        E0_2.f();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 8000 combined with a cancelled result is handled; any other code or
        // result does nothing beyond the superclass call.
        if (requestCode == 8000) {
            if (resultCode == RESULT_CANCELED) {
                // Remember which update version the user refused and when
                InAppUpdateManager manager = this.updatePrompter;
                Logger2.debug("registerUserRefusedUpdateDate", InAppUpdateManager.tag);
                // The manager's installStatus is the value stored as the refused version code.
                int versionCode = manager.installStatus;
                ContextHolder preferences = manager.prefs;
                SharedPreferences.Editor editor = preferences.getPreferences().edit();
                editor.putInt("LAST_KNOWN_USER_REFUSED_UPDATE_VERSION_CODE", versionCode);
                editor.apply();
                // The refusal date is stored as text in day.month.year order in the device's time
                // zone, and each of the two values is applied through its own editor.
                String refusedDate = Instant.now().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                SharedPreferences.Editor editor2 = preferences.getPreferences().edit();
                editor2.putString("LAST_KNOWN_USER_REFUSED_UPDATE_DATE", refusedDate);
                editor2.apply();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.debug("onDestroy", "EHR | DashboardActivity");
        InAppUpdateManager manager = this.updatePrompter;
        // updatePrompter is null when onCreate returned early. Errors from unregistering are
        // logged, not rethrown, so destruction always completes.
        if (manager != null) {
            try {
                manager.appUpdateManager.unregisterListener(manager.listener);
            } catch (Exception e) {
                Logger2.logException(e, false);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.debug("onNewIntent", "EHR | DashboardActivity");

        // Every new intent delivered to this activity opens the now-playing sheet.
        miniPlayerFragment.showNowPlayingSheet();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.debug("setupMediaController", "EHR | DashboardActivity");
        // Each start builds a new controller for MusicService; the command runnable is posted to a
        // handler on the current or main looper, or run directly if already on that thread.
        MediaControllerBuilder token = new MediaControllerBuilder(getApplicationContext(), new ComponentName(getApplicationContext(), MusicService.class));
        Context applicationContext = getApplicationContext();
        Bundle bundle = Bundle.EMPTY;
        DefaultControllerListener listener = new DefaultControllerListener(27);
        Looper looper = AppUtils.currentOrMainLooper();
        ControllerFuture future = new ControllerFuture(looper);
        // A bitmap loader is created only for a legacy session token; otherwise null is passed.
        Q1_2 bitmapLoader = token.impl.isLegacy() ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
        MediaController controller = new MediaController(applicationContext, token, bundle, listener, looper, future, bitmapLoader);
        AppUtils.postOrRun(new Handler(looper), new PlayerCommandRunnable(future, controller, 0));
        mediaControllerFuture = future;
        // SwitchRunnable runs once the future completes, whether it succeeded or failed.
        future.addListener(new SwitchRunnable(18, this), p_2.INSTANCE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger2.debug("releaseMediaController", "EHR | DashboardActivity");
        MediaController.releaseFuture(mediaControllerFuture);
    }

    public final MediaController getConnectedMediaController() {
        // Never blocks: it returns null while the connection is still pending or after it failed,
        // and get() is reached only for a finished future that holds no error.
        if (!mediaControllerFuture.isDone()) {
            return null;
        }
        if (mediaControllerFuture.isDone() && (mediaControllerFuture.value instanceof ErrorResult)) {
            return null;
        }
        try {
            return mediaControllerFuture.get();
        } catch (Exception e) {
            // Any exception from get() is logged and turned into null, as on the other failure
            // paths.
            Logger2.logException(e, true);
            return null;
        }
    }

    @Override
    public final MessageWidgetFragment getMessageWidget() {
        return messageWidgetFragment;
    }

    public final void showUpdateSnackbar() {
        // If activity has been destroyed, or is finishing (exiting via back key) do nothing
        if (!this.isDestroyed() && !this.isFinishing()) {
            InAppUpdateManager manager = this.updatePrompter;
            View view = (ConstraintLayout) binding.w_3;
            String message = manager.repository.translate("update_downloaded");
            ViewGroup currentParent = null;
            // Walks up from the root layout: the first CoordinatorLayout wins, the
            // android.R.id.content frame ends the search, and any other FrameLayout is kept as a
            // fallback that higher frames overwrite. With a ConstraintLayout root inside the
            // content frame, the walk ends at that frame.
            do {
                // A CoordinatorLayout is used as soon as it is found
                if (view instanceof CoordinatorLayout) {
                    currentParent = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        currentParent = (ViewGroup) view;
                        break;
                    }
                    // Otherwise keep this frame as a fallback and continue upwards
                    currentParent = (ViewGroup) view;
                }

                // The walk stops when a parent is no longer a View, as at the top of the window
                // hierarchy.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
            } while (view != null);

            // Thrown only if the path held neither a CoordinatorLayout nor any FrameLayout.
            if (currentParent == null) {
                throw new IllegalArgumentException(
                        "No suitable parent found from the given view. Please provide a valid view.");
            }

            Context context = currentParent.getContext();

            LayoutInflater inflater = LayoutInflater.from(context);
            // When both theme attributes resolve, the Material snackbar layout is inflated; if
            // either comes back as -1, the design layout is used instead.
            TypedArray a = context.obtainStyledAttributes(AccessibleSnackbar.themeAttrs);
            int snackbarStyleResId = a.getResourceId(0, -1);
            int snackbarButtonStyleResId = a.getResourceId(1, -1);
            a.recycle();
            SnackbarContentLayout content =
                    (SnackbarContentLayout)
                            inflater.inflate(
                                    snackbarStyleResId != -1 && snackbarButtonStyleResId != -1
                                            ? R.layout.mtrl_layout_snackbar_include
                                            : R.layout.design_layout_snackbar_include,
                                    currentParent,
                                    false);

            AccessibleSnackbar snackbar = new AccessibleSnackbar(context, currentParent, content, content);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
            // -2 keeps the snackbar visible until it is dismissed
            int duration = -2;
            snackbar.duration = -2;

            // The translated label is shown in upper case; an empty translation hides the action
            // button and clears its listener.
            String actionButtonText = manager.repository.translate("install");
            actionButtonText = actionButtonText.toUpperCase();

            View.OnClickListener actionButtonCallback = new ViewClickDispatcher(0, manager);
            Button button = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

            if (TextUtils.isEmpty(actionButtonText)) {
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
                snackbar.touchActive = false;
            } else {
                snackbar.touchActive = true;
                button.setVisibility(View.VISIBLE);
                button.setText(actionButtonText);
                // ActionClickListener receives both the snackbar and the manager's click
                // dispatcher.
                button.setOnClickListener(new ActionClickListener(snackbar, actionButtonCallback));
            }

            int backgroundResId = R.color.colorSnackbarBackground;
            Resources resources = manager.context.getResources();
            // Background, message and action colours all come from the manager's context
            // resources.
            int colorInt = resources.getColor(backgroundResId, null);
            ColorStateList backgroundTint = ColorStateList.valueOf(colorInt);
            snackbar.view.setBackgroundTintList(backgroundTint);

            int textResId = R.color.colorSnackbarText;
            Resources resources1 = manager.context.getResources();
            int colorInt1 = resources1.getColor(textResId, null);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setTextColor(colorInt1);

            int actionTextResId = R.color.colorSnackbarText;
            Resources resources2 = manager.context.getResources();
            int colorInt2 = resources2.getColor(actionTextResId, null);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(colorInt2);

            SnackbarScheduler mgr = SnackbarScheduler.getInstance();

            // A finite duration is adjusted for accessibility services
            int durationToUse = snackbar.duration;
            // With a duration of -2 this whole block is skipped and duration stays -2. On Android
            // 10 and later a finite duration goes through getRecommendedTimeoutMillis, with the
            // controls flag only while an action is present. On older versions a finite duration
            // is kept unless touch exploration is on and the snackbar has an action, in which case
            // duration stays -2.
            if (durationToUse != -2) {
                AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    duration = accessibilityManager.getRecommendedTimeoutMillis(
                            durationToUse,
                            (snackbar.touchActive ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                } else if (!snackbar.touchActive || !accessibilityManager.isTouchExplorationEnabled()) {
                    duration = durationToUse;
                }
            }

            SnackbarCallback callback = snackbar.managerCallback;

            // If this snackbar's callback is already current, only its timeout is reset and
            // rescheduled.
            synchronized (mgr.lock) {
                if (mgr.isCurrent(callback)) {
                    // Already showing: only update the timeout
                    CallbackRecord current = mgr.current;
                    current.duration = duration;
                    mgr.handler.removeCallbacksAndMessages(current);
                    mgr.scheduleTimeout(mgr.current);
                    return;
                }
                CallbackRecord next = mgr.next;
                // A queued record for the same callback is reused with the new duration; otherwise
                // a new record replaces whatever was queued next.
                if (next != null && callback != null && next.callbackRef.get() == callback) {
                    mgr.next.duration = duration;
                } else {
                    mgr.next = new CallbackRecord(duration, callback);
                }
                CallbackRecord current = mgr.current;
                // If a current snackbar exists and cancelRecord returns true, the method returns
                // with the new record still queued as next; otherwise current is cleared and
                // showNext displays it.
                if (current != null && mgr.cancelRecord(current, 4)) {
                    return;
                }
                mgr.current = null;
                mgr.showNext();
            }
        }
    }

    @Override
    public final void selectTab(int index) {
        ((ViewPager2) binding.v).b(index, false);
    }

    @Override
    public final int getCurrentTab() {
        return ((ViewPager2) binding.v).getCurrentItem();
    }
}
