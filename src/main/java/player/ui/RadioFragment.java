/*
 * Shows a list of radio stations as a fragment and keeps it in step with a media session of
 * MusicService. newInstance packs two flags into a Bundle that F reads back. G inflates the layout
 * and builds the PlaybackSession binding, and Q then wires the data singletons, the StationAdapter
 * and the translated texts onto it. O starts building a MediaController and stores its future, and
 * P releases that future. onControllerStateChanged, called from PlayerEventListener, touches the
 * adapter only once the future holds a controller.
 */
package player.ui;

import app.dispatch.Localizer;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import adapters.StationAdapter;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;
import app.notifications.PlaybackSession;

import app.player.DeferredAction;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.contracts.FmStationListener;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import logging.Logger2;

import util.AppUtils;

import app.data.ContextHolder;

import N3.p_2;

import artwork.ArtworkLoader;

import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;
import session.ControllerFuture;
import session.MediaController;

import stations.RadioStationStore;

public class RadioFragment extends r_2 implements View.OnClickListener, FmStationListener {

    /**
     * Shared with PlayerEventListener, so every log line of this screen carries the same prefix.
     */
    public static final String TAG = "EHR | ".concat(RadioFragment.class.getSimpleName());

    /**
     * Bundle keys written by newInstance and read back in F. A missing key reads as false.
     */
    private static final String EXTRA_COMPACT_MODE_ON = "EXTRA_COMPACT_MODE_ON";
    private static final String EXTRA_LAUNCH_GIGA_PLAYER_WHEN_ITEM_CLICKED = "EXTRA_LAUNCH_GIGA_PLAYER_WHEN_ITEM_CLICKED";

    /**
     * Set in G and cleared in I. Q and onClick dereference it without checks, so they rely on
     * running while the view exists.
     */
    public PlaybackSession binding;
    /**
     * Assigned in {@link #O()} while the controller is built and released in {@link #P()}.
     */
    public ControllerFuture controllerFuture;
    public RadioStationStore playlistProvider;
    public StationAdapter adapter;

    public boolean compactMode;
    public boolean launchGigaPlayerOnClick;

    /**
     * repository is built from dataStore and only feeds localizer, which supplies the translated
     * texts in Q.
     */
    public Localizer repository;
    public Localizer localizer;

    public Database sessionManager;
    public NetworkLogger playerHelper;
    public RequestManager playerHolder;
    public LanguageListAdapter mediaSource;
    public EpisodesSourceFactory mediaLoader;
    public ContextHolder dataStore;

    /**
     * Example: newInstance(true, false) gives a fragment whose F sets compactMode to true and
     * launchGigaPlayerOnClick to false. Q then hides the view-all button and topDustView.
     */
    public static RadioFragment newInstance(final boolean compactMode, final boolean launchGigaPlayerOnClick) {
        final var args = new Bundle();
        args.putBoolean(EXTRA_COMPACT_MODE_ON, compactMode);
        args.putBoolean(EXTRA_LAUNCH_GIGA_PLAYER_WHEN_ITEM_CLICKED, launchGigaPlayerOnClick);
        final var fragment = new RadioFragment();
        fragment.Y(args);
        return fragment;
    }

    @Override
    public final void F(final Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // Without A, both flags keep their false defaults.
        if (A == null) return;
        compactMode = A.getBoolean(EXTRA_COMPACT_MODE_ON);
        launchGigaPlayerOnClick = A.getBoolean(EXTRA_LAUNCH_GIGA_PLAYER_WHEN_ITEM_CLICKED);
    }

    @Override
    public final View G(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_radio, container, false);
        // every required child must be present, otherwise the id of the missing one is reported
        int missingId = R.id.view_all_button;
        final ButtonBase btnViewAll = (ButtonBase) views.ViewFinder.d(view, R.id.view_all_button);
        if (btnViewAll != null) {
            missingId = R.id.section_icon;
            if ((ImageView) views.ViewFinder.d(view, R.id.section_icon) != null) {
                missingId = R.id.tracks_list;
                final RecyclerView rvTracks = (RecyclerView) views.ViewFinder.d(view, R.id.tracks_list);
                if (rvTracks != null) {
                    missingId = R.id.divider;
                    final View divider = views.ViewFinder.d(view, R.id.divider);
                    if (divider != null) {
                        missingId = R.id.title_text;
                        final TextView tvHeadline = (TextView) views.ViewFinder.d(view, R.id.title_text);
                        if (tvHeadline != null) {
                            missingId = R.id.section_layout;
                            if ((ConstraintLayout) views.ViewFinder.d(view, R.id.section_layout) != null) {
                                // The inflated root is itself the container, so it is cast rather
                                // than looked up. section_layout is only checked for presence.
                                final ConstraintLayout root = (ConstraintLayout) view;
                                binding = new PlaybackSession(root, btnViewAll, rvTracks, divider, tvHeadline);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Example: if tracks_list is absent, the cascade stops with missingId set to
        // R.id.tracks_list, so the message names that resource. Later ids are never checked.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H() {
        X = true;
        Logger2.log("onDestroy", TAG);
    }

    @Override
    public final void I() {
        X = true;
        // With binding gone, a later onClick or Q on this instance would throw until G runs again.
        binding = null;
        Logger2.log("onDestroyView", TAG);
    }

    @Override
    public final void O() {
        X = true;
        // A new controller is built each time O runs, and P releases it. A second O without a P in
        // between overwrites controllerFuture and loses the earlier future from the field.
        setupMediaController();
    }

    @Override
    public final void P() {
        X = true;
        releaseMediaController();
    }

    // region [setup]

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // With r() null every dependency stays unset, including adapter, which
        // onControllerStateChanged later uses.
        if (r() == null) return;

        // dataStore feeds both the localizer chain and RequestManager. RequestManager needs
        // sessionManager and playerHelper, and the station store and language adapter need
        // playerHolder, which fixes this order.
        dataStore = new ContextHolder(r().getApplicationContext(), 1);
        repository = Localizer.fromStore(dataStore);
        localizer = Localizer.forContext(r().getApplicationContext(), repository);
        sessionManager = Database.getInstance(r().getApplicationContext());
        playerHelper = NetworkLogger.getInstance(r().getApplicationContext());
        playerHolder = RequestManager.getInstance(
                r().getApplicationContext(),
                dataStore,
                sessionManager,
                playerHelper
        );

        playlistProvider = RadioStationStore.getInstance(r().getApplicationContext(), playerHolder);

        mediaSource = LanguageListAdapter.getInstance(r().getApplicationContext(), playerHolder);
        r().getApplicationContext();
        // mediaLoader is built from mediaSource, so it must come after it.
        mediaLoader = EpisodesSourceFactory.getInstance(mediaSource);

        ((ButtonBase) binding.btnViewAll).setOnClickListener(this);

        if (r() != null) {
            adapter = new StationAdapter(r().getApplicationContext(), this, playlistProvider.stations, 0);
            ((RecyclerView) binding.rvTracks).setAdapter(adapter);
            r().getApplicationContext();
            final var layoutManager = new LinearLayoutManager(1);
            layoutManager.e1(0);
            ((RecyclerView) binding.rvTracks).setLayoutManager(layoutManager);
        }

        ((TextView) binding.tvHeadline).setText(localizer.translate("fm_radio"));
        ((ButtonBase) binding.btnViewAll).setText(localizer.translate("view_all"));

        // Compact mode hides the view-all button and topDustView but keeps the list.
        if (compactMode) {
            ((ButtonBase) binding.btnViewAll).setVisibility(View.GONE);
            ((View) binding.topDustView).setVisibility(View.GONE);
        }

        // An empty station list hides the whole container even in full mode. The adapter stays
        // attached.
        if (playlistProvider.stations.isEmpty()) ((ConstraintLayout) binding.mainContainer).setVisibility(View.GONE);
    }

    private void setupMediaController() {
        Logger2.log("setupMediaController", TAG);
        // With r() null no future is created, and controllerFuture keeps its previous value, which
        // may be null.
        if (r() == null) return;
        // save a session token reference
        final var componentName = new ComponentName(r().getApplicationContext(), MusicService.class);
        final var sessionToken = new MediaControllerBuilder(r().getApplicationContext(), componentName);
        final Context applicationContext = r().getApplicationContext();
        final Bundle connectionHints = Bundle.EMPTY;
        final Y2.DefaultControllerListener callback = new Y2.DefaultControllerListener(27);
        final Looper looper = AppUtils.currentOrMainLooper();
        final ControllerFuture future = new ControllerFuture(looper);
        // The bitmap loader is only built for a legacy session token; otherwise null is passed.
        final Q1_2 bitmapLoader = sessionToken.impl.isLegacy() ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
        final MediaController controller = new MediaController(applicationContext, sessionToken, connectionHints, callback, looper,
                future, bitmapLoader);
        // The controller's setup is posted to the looper from currentOrMainLooper(), so the future completes on
        // that thread, not inside this call.
        AppUtils.postOrRun(new Handler(looper), new PlayerCommandRunnable(future, controller, 0));
        controllerFuture = future;
        // Registers a DeferredAction bound to this fragment on the stored future, with
        // p_2.INSTANCE as the second argument.
        controllerFuture.a(new DeferredAction(4, this), p_2.INSTANCE);
    }

    private void releaseMediaController() {
        Logger2.log("releaseMediaController", TAG);
        // The field is not cleared, so getController still sees the released future afterwards.
        MediaController.releaseFuture(controllerFuture);
    }
    // endregion


    // region [Getters]
    /**
     * @return the controller once its future has completed and was not cancelled, otherwise {@code null}.
     */
    public final MediaController getController() {
        // A future that is not done, or that holds an ErrorResult, yields null without calling
        // get. controllerFuture must already have been set by O, or this throws
        // NullPointerException.
        if (!controllerFuture.isDone() || controllerFuture.value instanceof futures.ErrorResult) return null;
        MediaController controller = null;
        try {
            controller = controllerFuture.get();
        } catch (Exception ex) {
            // A failing get is logged and turns into a null controller instead of propagating.
            Logger2.logError(ex, true);
        }
        return controller;
    }
    // endregion


    /**
     * Call this method whenever something changes in the controller state.
     */
    public final void onControllerStateChanged() {
        // Events that arrive before a controller exists are dropped, not queued.
        if (getController() == null) return;
        adapter.c();
    }

    // region [View.OnClickListener]
    @Override
    public final void onClick(final View view) {
        // Identity comparison, so only the view-all button is handled and other views are ignored.
        if (view == (ButtonBase) binding.btnViewAll) {
            Logger2.logClick(view);
            // p() is cast to DashboardActivity, so a host of another type throws
            // ClassCastException. Index 1 is passed to its pagerAdapter.
            if (p() == null) return;
            ((DashboardActivity) p()).pagerAdapter.s(1);
        }
    }
    // endregion
}
