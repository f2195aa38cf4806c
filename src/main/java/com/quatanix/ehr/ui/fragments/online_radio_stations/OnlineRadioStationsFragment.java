/*
 * Lists the stations of the first online radio category and plays a tapped station through a media
 * controller tied to MusicService. G checks the required views and stores them in binding. Q sets
 * up the string, database, network and station-store singletons, fills the RecyclerView and
 * registers an observer. O creates the controller future and P releases it, and onStationClicked
 * reads that future. A tap loads the whole adapter list as a playlist, seeks to the tapped index,
 * starts playback and adds a PlayerFragment unless one already exists. The view-all button shows
 * page 2 of DashboardActivity's pager adapter.
 */
package com.quatanix.ehr.ui.fragments.online_radio_stations;

import app.dispatch.Localizer;

import app.notifications.LanguageListAdapter;
import app.notifications.EpisodesSourceFactory;

import logging.Logger2;

import app.data.ContextHolder;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.Database;

import stations.RadioStationStore;

import app.contracts.OnlineStationListener;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaListAdapter;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import java.util.List;

import util.AppUtils;

import artwork.ArtworkLoader;

import observers.ConsumerAdapter;

import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;
import session.ControllerFuture;
import session.MediaController;

import futures.ErrorResult;

import player.PlayerFragment;

import app.settings.SettingsProvider;

import views.ViewFinder;

public class OnlineRadioStationsFragment extends r_2 implements View.OnClickListener, OnlineStationListener {
    /**
     * Created in Q only when the store has at least one category, so it stays null otherwise;
     * onStationClicked reads its items.
     */
    public MediaListAdapter mediaListAdapter;
    /**
     * Set at the end of O and handed to releaseFuture in P; onStationClicked checks it is done and
     * not failed before using it.
     */
    public ControllerFuture controllerFuture;
    /**
     * Holds the views found in G and is cleared in I, so view code must run between the two.
     */
    public LanguageListAdapter binding;
    public ContextHolder contextHolder;
    public Localizer localizerSource;
    public Localizer strings;
    public Database sessionStore;
    public NetworkLogger networkLogger;
    public RequestManager requestManager;
    public RadioStationStore stationStore;
    /**
     * Built on requestManager in Q; its value is observed there and it feeds
     * EpisodesSourceFactory.create.
     */
    public LanguageListAdapter viewModel;
    public EpisodesSourceFactory episodesSourceFactory;

    @Override public final View G(LayoutInflater inflater,
            ViewGroup container) {
        View rootView = inflater.inflate(R.layout.online_radio_stations_layout, container, false);
        // Each required child view is checked in turn; the id of the first missing one is reported
        int id = R.id.view_all_button;
        ButtonBase viewAllButton = (ButtonBase) ViewFinder.findChildViewById(rootView, R.id.view_all_button);
        if (viewAllButton != null) {
            id = R.id.section_icon;
            if (ViewFinder.findChildViewById(rootView, R.id.section_icon) != null) {
                id = R.id.station_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.station_list);
                if (recyclerView != null) {
                    id = R.id.divider;
                    if (ViewFinder.findChildViewById(rootView, R.id.divider) != null) {
                        id = R.id.title_text;
                        TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title_text);
                        if (title != null) {
                            id = R.id.section_layout;
                            if (ViewFinder.findChildViewById(rootView, R.id.section_layout) != null) {
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                binding = new LanguageListAdapter(root, viewAllButton, recyclerView, title);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Example: if view_all_button and section_icon exist but station_list is missing, id was
        // last set to R.id.station_list, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override public final void H() {
        super.H();
        Logger2.log("onDestroy", "EHR | OnlineRadioStationsFragment");
    }

    @Override public final void I() {
        super.I();
        binding = null;
        Logger2.log("onDestroyView", "EHR | OnlineRadioStationsFragment");
    }

    @Override public final void O() {
        super.O();
        Logger2.log("setupMediaController", "EHR | OnlineRadioStationsFragment");

        if (r() == null) {
            return;
        }

        // The component name points at MusicService within this application, so the controller
        // connects to that service.
        MediaControllerBuilder sessionToken = new MediaControllerBuilder(r().getApplicationContext(), new ComponentName(r().getApplicationContext(), MusicService.class));

        MediaController mediaController;

        Context applicationContext = r().getApplicationContext();

        Bundle bundle = Bundle.EMPTY;
        SettingsProvider settingsProvider = new SettingsProvider(27);
        Looper looper = AppUtils.getLooper();
        ControllerFuture controllerFuture = new ControllerFuture(looper);
        // A Q1_2 backed by an ArtworkLoader is supplied only when the session implementation
        // reports legacy; otherwise null is passed.
        Q1_2 outputOwner =
                sessionToken.impl.isLegacy()
                        ? new Q1_2(new ArtworkLoader(applicationContext))
                        : null;
        mediaController = new MediaController(applicationContext, sessionToken, bundle, settingsProvider, looper, controllerFuture, outputOwner);
        // The PlayerCommandRunnable holding the future and the controller goes to postOrRun with a
        // Handler on the same looper given to both.
        AppUtils.postOrRun(new Handler(looper), new PlayerCommandRunnable(controllerFuture, mediaController, 0));

        // Stored only after setup; if O returned early for a null r(), the field keeps its earlier
        // value.
        this.controllerFuture = controllerFuture;
    }

    @Override public final void P() {
        super.P();
        Logger2.log("releaseMediaController", "EHR | OnlineRadioStationsFragment");
        // Releases whatever future O last stored.
        MediaController.releaseFuture(controllerFuture);
    }

    @Override public final void Q() {
        Logger2.log("onViewCreated", "EHR | OnlineRadioStationsFragment");
        if (r() == null) return;

        Context applicationContext = r().getApplicationContext();
        contextHolder = new ContextHolder(applicationContext, 1);
        localizerSource = Localizer.from(contextHolder);
        strings = Localizer.getInstance(r().getApplicationContext(), localizerSource);

        sessionStore = Database.getInstance(r().getApplicationContext());
        networkLogger = NetworkLogger.getInstance(r().getApplicationContext());
        // RequestManager needs the holder, database and logger created just above, and the station
        // store and view model below are both built on it, so this order must be kept.
        requestManager = RequestManager.getInstance(r().getApplicationContext(), contextHolder, sessionStore, networkLogger);
        stationStore = RadioStationStore.getInstance(r().getApplicationContext(), requestManager);
        viewModel = LanguageListAdapter.getInstance(r().getApplicationContext(), requestManager);
        // The factory wraps the view model, and onStationClicked later uses it to load playlists
        // into the controller.
        episodesSourceFactory = EpisodesSourceFactory.create(viewModel);

        ((ButtonBase) binding.viewAllButton).setOnClickListener(this);

        if (r() != null) {
            boolean isListEmpty = true;
            // Only the first category's stations are shown; with no categories nothing is bound
            // and isListEmpty stays true.
            if (!stationStore.categories.isEmpty()) {
                List<OnlineRadioStationModel> onlineRadioStationModels = ((OnlineRadioCategoryModel) stationStore.categories.get(0)).getStations();
                mediaListAdapter = new MediaListAdapter(r().getApplicationContext(), this, onlineRadioStationModels, 1);
                ((RecyclerView) binding.recyclerView).setAdapter(mediaListAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                layoutManager.e1(0);
                ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

                // isListEmpty is false only when a first category exists and has stations; the
                // observer below is registered even when that list is empty.
                isListEmpty = onlineRadioStationModels.isEmpty();
                // Observes the ViewModel
                ((x_2) viewModel.value).e(w(), new ConsumerAdapter(19, this));
            }
            // Hides binding.root, which takes away the whole section and not just the list.
            if (isListEmpty) {
                ((ConstraintLayout) binding.root).setVisibility(View.GONE);
            }
        }

        ((TextView) binding.value).setText(strings.translate("online_radio"));

        ((ButtonBase) binding.viewAllButton).setText(strings.translate("view_all"));
    }

    @Override public final void onStationClicked(int index, OnlineRadioStationModel onlineRadioStationModel) {
        final MediaController[] controller = {null};

        // The controller is read only when the future has completed without an ErrorResult, so
        // get() does not wait; a tap before the connection or after a failure does nothing.
        if (controllerFuture.isDone() && !(controllerFuture.value instanceof ErrorResult)) {
            try {
                controller[0] = controllerFuture.get();
            } catch (Exception exception) {
                // The exception is logged and controller[0] stays null, so playback is skipped.
                Logger2.logException(exception, true);
            }
        }

        if (controller[0] != null) {
            if (r() == null) {
                return;
            }
            // The full adapter list becomes the playlist, so index must be a position in
            // mediaListAdapter.items for seekTo to reach the tapped station.
            episodesSourceFactory.loadPlaylist(controller[0], mediaListAdapter.items);
            controller[0].seekTo(index);
            controller[0].play();

            // The player is shown only once
            for (Object fragment : q().c.S()) {
                // An existing PlayerFragment ends the method, so at most one is added from here.
                if (fragment instanceof PlayerFragment) {
                    return;
                }
            }

            PlayerFragment playerFragment = new PlayerFragment();
            playerFragment.d0(q(), null);
        }
    }

    // OnClickListener Interface Callback Method
    @Override public final void onClick(View v) {
        if (v == (ButtonBase) binding.viewAllButton) {
            Logger2.logClick(v);
            onClickActionListener(v);
        }
    }

    private void onClickActionListener(View v) {
        if (v == (ButtonBase) binding.viewAllButton) {
            Logger2.logClick(v);
            // The result of p() is cast to DashboardActivity, so any other host type would throw
            // ClassCastException.
            if (p() == null) return;
            ((DashboardActivity) p()).pagerAdapter.showPage(2);
        }
    }
}
