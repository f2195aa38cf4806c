/*
 * A fragment that shows one podcast's episodes and plays them through a media controller bound to
 * MusicService. F reads the podcast id from the bundle and G inflates and binds the views. O
 * builds the controller and keeps its future, and P passes that future to releaseFuture. Q creates
 * the data-layer singletons and the view model, attaches three PodcastObserver instances and
 * starts an episode fetch whose results the observers push into the adapter. Tapping an episode
 * either opens its URL or, once the controller future has completed without error, queues the list
 * and plays from the chosen index.
 */
package app.podcast.ui;

import adapters.PodcastEpisodeAdapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FavouritesCallbacks;
import callbacks.Host;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.dispatch.Localizer;

import futures.ErrorResult;

import artwork.ArtworkLoader;

import java.util.ArrayList;

import Y2.DefaultControllerListener;

import logging.Logger2;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.data.ContextHolder;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

import util.AppUtils;

import views.ViewFinder;

/**
 * Lists a podcast's episodes and plays them through the music service's media controller.
 */
public class PodcastEpisodesFragment extends r_2 implements FavouritesCallbacks, Host {

    /**
     * Gives a log tag such as "EHR | PodcastEpisodesFragment".
     */
    public static final String LOG_TAG = "EHR | ".concat(PodcastEpisodesFragment.class.getSimpleName());
    
    /**
     * Set in G and nulled in I; Q and PodcastObserver dereference it, so they must only run while
     * the view exists.
     */
    public Localizer binding;
    public EpisodesViewModel viewModel;
    public PodcastEpisodeAdapter episodesAdapter;
    public EpisodesSourceFactory podcastRepository;

    public String podcastId;

    public Database settings;
    public LanguageListAdapter downloader;
    public Localizer localizer;
    public NetworkLogger connectivity;
    public RequestManager dataSource;
    public MessageWidgetFragment messageWidget;

    public ContextHolder databaseProvider;
    public Localizer databaseStore;
    /**
     * Assigned in O only when r() is non-null, polled in onEpisodeSelected and passed to
     * releaseFuture in P.
     */
    public ControllerFuture controllerFuture;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // With no bundle, podcastId stays null and the fetch in Q is made with null.
        Bundle bundle = this.A;
        if (bundle != null) {
            this.podcastId = bundle.getString("EXTRA_PODCAST_ID");
        }
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View inflater2 = inflater.inflate(R.layout.fragment_episodes, container, false);

        // i always holds the id of the view being looked up, so the exception names the first
        // missing one; if the progress bar is absent, i is R.id.progressBar when the message is
        // built.
        int i = R.id.backIc;
        ImageView imageView = (ImageView) ViewFinder.findChildById(inflater2, R.id.backIc);
        if (imageView != null) {
            i = R.id.progressBar;

            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(inflater2, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.recyclerViewEpisodes;

                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(inflater2, R.id.recyclerViewEpisodes);
                if (recyclerView != null) {
                    i = R.id.titleTv;

                    TextView textView = (TextView) ViewFinder.findChildById(inflater2, R.id.titleTv);
                    if (textView != null) {
                        i = R.id.topBar;

                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildById(inflater2, R.id.topBar);
                        if (constraintLayout != null) {
                            // The back icon and top bar are checked for presence but not stored;
                            // binding keeps the root, progress bar, list and title.
                            ConstraintLayout layout = (ConstraintLayout) inflater2;
                            this.binding = new Localizer(layout, progressBar, recyclerView, textView, 19);
                            return layout;
                        }
                    }
                }
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Missing required view with ID: ");
        stringBuilder.append(inflater2.getResources().getResourceName(i));

        // Inflating a layout without all five views fails here instead of later on a null field.
        throw new NullPointerException(stringBuilder.toString());
    }

    @Override
    public final void H() {
        this.X = true;
        Logger2.log("onDestroy", LOG_TAG);
    }

    @Override
    public final void I() {
        this.X = true;
        // The binding is dropped so the destroyed view hierarchy is not held; observers must not
        // fire after this point.
        this.binding = null;

        Logger2.log("onDestroyView", LOG_TAG);
    }

    @Override
    public final void O() {
        this.X = true;
        Logger2.log("setupMediaController", LOG_TAG);

        if (this.r() != null) {
            MediaControllerBuilder builder = new MediaControllerBuilder(this.r().getApplicationContext(), new ComponentName(this.r().getApplicationContext(), MusicService.class));
            Context applicationContext = this.r().getApplicationContext();
            applicationContext.getClass();
            Bundle bundle = Bundle.EMPTY;
            DefaultControllerListener listener = new DefaultControllerListener(27);
            Looper looper = AppUtils.currentLooper();
            ControllerFuture future = new ControllerFuture(looper);
            // An artwork loader is built only when the builder's impl asks for one; otherwise the
            // controller gets null.
            Q1_2 artworkLoader = builder.impl.needsArtworkLoader() ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
            MediaController controller = new MediaController(applicationContext, builder, bundle, listener, looper, future, artworkLoader);
            // Connects the controller on its looper's thread.
            AppUtils.post(new Handler(looper), new PlayerCommandRunnable(future, controller, 0));
            this.controllerFuture = future;
        }
    }

    @Override
    public final void P() {
        this.X = true;
        Logger2.log("releaseMediaController", LOG_TAG);

        MediaController.releaseFuture(this.controllerFuture);
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", LOG_TAG);

        // Returns before any field is set, so no view model, adapter or fetch exists for this
        // view.
        if (this.r() == null || this.P == null) {
            return;
        }

        // P must implement Host, or this cast throws ClassCastException.
        messageWidget = ((Host)this.P).getMessageWidget();

        // Creation order matters: databaseProvider feeds databaseStore and dataSource, settings
        // and connectivity feed dataSource, dataSource feeds downloader and downloader feeds
        // podcastRepository.
        databaseProvider = new ContextHolder(this.r().getApplicationContext(), 1);
        databaseStore = Localizer.create(this.databaseProvider);

        localizer = Localizer.createLocalized(this.r().getApplicationContext(), this.databaseStore);
        settings = Database.getInstance(this.r().getApplicationContext());
        connectivity = NetworkLogger.getInstance(this.r().getApplicationContext());
        dataSource = RequestManager.getInstance(this.r().getApplicationContext(), this.databaseProvider, this.settings, this.connectivity);

        downloader = LanguageListAdapter.getInstance(this.r().getApplicationContext(), this.dataSource);
        this.r().getApplicationContext();
        podcastRepository = EpisodesSourceFactory.getInstance(this.downloader);

        if (this.p() != null) {
            // The view model is scoped to this fragment; observer kinds 0, 1 and 2 are bound to
            // messages, loaded and viewState, each tied to w().
            this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this.p().getApplication(), 0)).I(EpisodesViewModel.class);
            
            this.viewModel.messages.e(this.w(), new PodcastObserver(this, 0));
            this.viewModel.loaded.e(this.w(), new PodcastObserver(this, 1));
            this.viewModel.viewState.e(this.w(), new PodcastObserver(this, 2));
        }

        if (this.r() != null) {
            // The adapter starts with an empty list that PodcastObserver fills when the state
            // becomes VIEW_STATE_NORMAL.
            this.episodesAdapter = new PodcastEpisodeAdapter(this.r().getApplicationContext(), this, new ArrayList<>());
            ((RecyclerView) this.binding.listView).setAdapter(this.episodesAdapter);
            ((RecyclerView) this.binding.listView).setNestedScrollingEnabled(false);
        }

        ((TextView) this.binding.titleView).setText(localizer.translate("all_episodes"));

        EpisodesViewModel viewModel = this.viewModel;
        String podcastId = this.podcastId;
        // Setting the loading state first makes observer kind 2 show the progress bar before the
        // request is made.
        viewModel.viewState.h("VIEW_STATE_LOADING");
        ArrayList widgetIds = new ArrayList<>();
        widgetIds.add("PODCAST_EPISODES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
        widgetIds.addAll(RequestManager.errorKeys());
        // Observer kind 1 removes these ids from the message widget, so earlier request-error
        // messages are cleared before the new fetch.
        viewModel.loaded.h(widgetIds);
        ResponseTask callback = new ResponseTask(0, viewModel);
        // ResponseTask kind 0 receives the fetch result for the view model; podcastId may be null
        // if F found no bundle.
        viewModel.repository.fetchEpisodes(callback, podcastId);
    }

    @Override
    public final void onEpisodeAction(PodcastEpisodeModel podcastEpisodeModel) {
        // Episodes without a URL are ignored and no intent is built.
        String podcastUrl = EpisodesSourceFactory.getEpisodeUrl(podcastEpisodeModel);

        if (podcastUrl != null) {
            try {
                Z(new Intent("android.intent.action.VIEW", Uri.parse(podcastUrl)));

            } catch (Exception e) {
                // Any failure launching the view intent is reported and swallowed, so the fragment
                // stays up.
                Logger2.report(e, true);
            }
        }
    }

    @Override
    public final MessageWidgetFragment getMessageWidget() {
        return this.messageWidget;
    }

    @Override
    public final void onEpisodeSelected(int i, ArrayList arrayList) {
        MediaController mediaController = null;

        // A tap before the future completes, or after it completed with an ErrorResult, leaves
        // mediaController null and does nothing.
        if (this.controllerFuture.isDone()) {
            if (!(this.controllerFuture.value instanceof ErrorResult)) {
                try {
                    mediaController = this.controllerFuture.get();

                } catch (Exception e) {
                    // get can still throw after isDone; the exception is reported and playback is
                    // skipped.
                    Logger2.report(e, true);
                }
            }
        }

        if (mediaController != null && this.r() != null) {
            // The queue is replaced before seekTo, so index i refers to the position within
            // arrayList.
            this.podcastRepository.setQueue(mediaController, arrayList);
            mediaController.seekTo(i);
            mediaController.play();
        }
    }
}
