/*
 * Shows the songs of one radio station. The station type and id are read from a Bundle, and the
 * layout is inflated with each required child view checked. The app's shared services are then
 * wired together, the matching station is looked up in the online or FM song lists, and its songs
 * are given to a RecyclerView adapter. One override builds a media controller future for
 * MusicService and another passes that future to releaseFuture. The song lookup calls equals on
 * stationType and stationId, so both must have been read before it runs.
 */
package app.radio;

import app.dispatch.Localizer;

import app.notifications.LanguageListAdapter;
import app.notifications.EpisodesSourceFactory;




import logging.Logger2;

import app.ehr.core.RequestManager;
import app.ehr.core.NetworkLogger;
import app.ehr.core.Database;

import app.data.ContextHolder;

import app.settings.SettingsProvider;

import views.ViewFinder;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StationAdapter;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.RadioStationSongsModel;
import com.quatanix.ehr.services.music_service.MusicService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import util.AppUtils;

import artwork.ArtworkLoader;

import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;
import session.ControllerFuture;

public class RadioStationFragment extends r_2 {
    /**
     * This tag is the class's simple name behind a fixed prefix, and it is passed to every Logger2
     * call here.
     */
    public static final String TAG = "EHR | " + RadioStationFragment.class.getSimpleName();
    public LanguageListAdapter viewModel;
    /**
     * Holds the image, recycler and subheading views set in G(). I() sets it back to null, and Q()
     * reads it, so Q() needs G() to have run and I() not to have run yet.
     */
    public Localizer binding;
    public String stationType;
    /**
     * StationSongFilter compares this id against each station model's id.
     */
    public String stationId;
    public ContextHolder storage;
    public Localizer repository;
    public Localizer strings;
    public Database settings;
    public NetworkLogger accountManager;
    public RequestManager dataBridge;
    public EpisodesSourceFactory viewModelFactory;
    /**
     * Holds the future created in O(), which P() passes to releaseFuture. It stays unset if O()
     * returned early.
     */
    public ControllerFuture mediaController;

    /**
     * Reads the station type and id from the Bundle held in A. When that Bundle is null both
     * fields keep their earlier values, yet Q() still needs stationType to be non-null.
     */
    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        Bundle arguments = this.A;
        if (arguments != null) {
            this.stationType = arguments.getString("EXTRA_STATION_TYPE");
            this.stationId = arguments.getString("EXTRA_STATION_ID");
        }
    }

    /**
     * Checks the required children in order, and id always names the view being checked so the
     * exception can report the first one missing. For example, if the image and recycler are found
     * but the subheading is not, id is R.id.subheading and the message names that resource.
     */
    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_radio_station, viewGroup, false);
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, id);
            if (recyclerView != null) {
                id = R.id.subheading;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, id);
                if (textView != null) {
                    id = R.id.view_root;
                    // The view_root lookup only confirms that the child is present. The inflated
                    // view itself is what gets cast and returned as the root.
                    if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, id)) != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new Localizer(root, imageView, recyclerView, textView, 20);
                        return root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void H() {
        this.X = true;
        Logger2.log("onDestroy", TAG);
    }

    /**
     * Drops the view references. Any later Q() would reach a null binding.
     */
    @Override
    public final void I() {
        this.X = true;
        this.binding = null;
        Logger2.log("onDestroyView", TAG);
    }

    /**
     * Builds a controller for MusicService on the application context from r(). If r() returns
     * null, nothing is built and mediaController keeps its previous value.
     */
    @Override
    public final void O() {
        this.X = true;
        Logger2.log("setupMediaController", TAG);
        if (r() != null) {
            MediaControllerBuilder mediaControllerBuilder = new MediaControllerBuilder(r().getApplicationContext(), new ComponentName(r().getApplicationContext(), MusicService.class));
            Context applicationContext = r().getApplicationContext();
            Objects.requireNonNull(applicationContext);
            Bundle extras = Bundle.EMPTY;
            SettingsProvider listener = new SettingsProvider(27);
            // The ControllerFuture and the MediaController share this looper, and the setup
            // runnable is handed to postOrRun with a Handler for the same looper.
            Looper looper = AppUtils.currentLooper();
            ControllerFuture controllerFuture = new ControllerFuture(looper);
            // An artwork loader is wrapped only when the builder's details ask for one. Otherwise
            // null is passed to the controller.
            Q1_2 artworkCache = mediaControllerBuilder.details.needsArtworkLoader() ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
            MediaController mediaController = new MediaController(applicationContext, mediaControllerBuilder, extras, listener, looper, controllerFuture, artworkCache);
            AppUtils.postOrRun(new Handler(looper), new PlayerCommandRunnable(controllerFuture, mediaController, 0));
            this.mediaController = controllerFuture;
        }
    }

    @Override
    public final void P() {
        this.X = true;
        Logger2.log("releaseMediaController", TAG);
        MediaController.releaseFuture(this.mediaController);
    }

    /**
     * Wires the services in dependency order. The storage holder feeds the repository, the
     * repository feeds the strings localizer, and the settings and account manager feed the
     * request manager. The request manager then feeds the view model, which feeds the factory.
     */
    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        if (r() == null) {
            return;
        }
        ContextHolder contextHolder = new ContextHolder(r().getApplicationContext(), 1);
        this.storage = contextHolder;
        this.repository = Localizer.fromStorage(contextHolder);
        this.strings = Localizer.withContext(r().getApplicationContext(), this.repository);
        this.settings = Database.getInstance(r().getApplicationContext());
        this.accountManager = NetworkLogger.getInstance(r().getApplicationContext());
        this.dataBridge = RequestManager.getInstance(r().getApplicationContext(), this.storage, this.settings, this.accountManager);
        LanguageListAdapter languageListAdapter = LanguageListAdapter.getInstance(r().getApplicationContext(), this.dataBridge);
        this.viewModel = languageListAdapter;
        r().getApplicationContext();
        this.viewModelFactory = EpisodesSourceFactory.getInstance(languageListAdapter);
        if (r() != null) {
            List arrayList = new ArrayList();
            RadioStationSongsModel radioStationSongsModel = null;
            String type = this.stationType;
            // An unknown type matches neither branch, so the model stays null and the image is
            // left unset.
            if (type.equals("STATION_TYPE_ONLINE_RADIO")) {
                // requireNonNull throws if the online list is null. The first station accepted by
                // StationSongFilter in mode 1 is kept, or null if none matches.
                Collection stations = (List) ((x_2) this.viewModel.onlineRadioSongs).d();
                Objects.requireNonNull(stations);
                radioStationSongsModel = (RadioStationSongsModel) stations.stream().filter(new StationSongFilter(this, 1)).findFirst().orElse(null);
                ((ImageView) this.binding.image).setImageDrawable(C.i.getDrawable(v(), R.drawable.music_r2_d2, null));
            } else if (type.equals("STATION_TYPE_FM_RADIO")) {
                // This is the same lookup over the FM list, using filter mode 0.
                Collection stations = (List) ((x_2) this.viewModel.fmRadioSongs).d();
                Objects.requireNonNull(stations);
                radioStationSongsModel = (RadioStationSongsModel) stations.stream().filter(new StationSongFilter(this, 0)).findFirst().orElse(null);
                ((ImageView) this.binding.image).setImageDrawable(C.i.getDrawable(v(), R.drawable.music_panflute, null));
            }
            // When no station matched, the adapter gets the empty list built above instead of
            // null.
            List songs = radioStationSongsModel != null ? radioStationSongsModel.getSongs() : arrayList;
            StationAdapter stationAdapter = new StationAdapter(r().getApplicationContext(), this, songs, 1);
            ((RecyclerView) this.binding.recycler).setAdapter(stationAdapter);
            ((RecyclerView) this.binding.recycler).setNestedScrollingEnabled(false);
        }
        ((TextView) this.binding.subheading).setText(this.strings.translate("recently_played"));
    }
}
