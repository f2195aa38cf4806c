/*
 * Drives a compact player bar by inflating the mini_player layout into a binding, connecting a
 * MediaController to MusicService through a ControllerFuture, and redrawing the bar from the item
 * that controller reports. updateUi shows title and artist, then reads the EXTRA_MODEL_TYPE and
 * EXTRA_MODEL_ID extras, and loadModel looks the model up through the singletons built in Q to
 * paint colors and artwork for an FM station, an online station or a podcast episode. The binding,
 * the future and those singletons are shared fields, so Q depends on the binding G creates and
 * getMediaController depends on the future assigned in O. Clicks either open a PlayerFragment
 * sheet or forward play and pause to the controller.
 */
package com.quatanix.ehr.ui.fragments.mini_player;

import app.dispatch.AnimatorUpdateDispatcher;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import utils.HidingInterpolator;
import utils.Interpolators;
import logging.Logger2;

import app.data.ContextHolder;

import futures.ErrorResult;
import N3.p_2;

import imaging.ImageOptions;

import app.ehr.core.Database;
import app.ehr.core.FmRadioStationFilter;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import S1.ImageSource;

import stations.RadioStationStore;

import bindings.MiniPlayerBinding;

import navigation.NavigationHost;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import media.ItemModel;
import j0.K_2;

import java.util.LinkedHashMap;
import java.util.List;

import util.AppUtils;

import player.PlayerFragment;

import artwork.ArtworkLoader;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

import tasks.MiniPlayerRunnable;

import views.ViewFinder;

import Y2.DefaultControllerListener;

/**
 * Serves as its own click listener, and onClick tells the four registered views apart by
 * reference.
 */
public class MiniPlayerFragment extends r_2 implements View.OnClickListener {

    /**
     * Holds every view of the bar. It is built in G and set to null in I, and all UI methods below
     * read views through it.
     */
    public MiniPlayerBinding binding;

    /**
     * Assigned in O and released in P. getMediaController only unwraps it once it has completed
     * without an ErrorResult.
     */
    public ControllerFuture controllerFuture;
    /**
     * Supplies the station and episode lookups and the currentItem that loadModel reads.
     */
    public EpisodesSourceFactory modelProvider;
    public RequestManager dataSource;
    public LanguageListAdapter modelLoader;
    public ContextHolder dataManager;
    public Database preferences;
    public NetworkLogger settingsRepository;
    /**
     * Consumed by updateUi: when the controller has no current item and this is true, it is
     * cleared and the hide animation runs once.
     */
    public boolean animatePending = false;

    /**
     * Its stations list is the fallback source when loadModel is called with doBackup set.
     */
    public RadioStationStore playlistHelper;

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view isn't added to container here.
        View rootView = inflater.inflate(R.layout.mini_player, container, false);

        // id always holds the last ID looked up, so if a lookup returns null and the chain falls
        // through, the exception below names exactly that view.
        int id = R.id.mini_player_arrow_icon;
        View miniPlayerArrowIcon = ViewFinder.find(rootView, id);
        if (miniPlayerArrowIcon != null) {
            id = R.id.mini_player_pause_button;
            ImageButtonBase pauseButton = (ImageButtonBase) ViewFinder.find(rootView, id);
            if (pauseButton != null) {
                id = R.id.mini_player_play_button;
                ImageButtonBase playButton = (ImageButtonBase) ViewFinder.find(rootView, id);
                if (playButton != null) {
                    id = R.id.mini_player_fm_image_button;
                    ImageButtonBase fmImageButton = (ImageButtonBase) ViewFinder.find(rootView, id);
                    if (fmImageButton != null) {
                        id = R.id.mini_player_podcast_cover_image_view;
                        ImageView podcastCoverImageView = (ImageView) ViewFinder.find(rootView, id);
                        if (podcastCoverImageView != null) {
                            id = R.id.mini_player_online_radio_cover_image_view;
                            ImageView onlineRadioCoverImageView = (ImageView) ViewFinder.find(rootView, id);
                            if (onlineRadioCoverImageView != null) {
                                id = R.id.mini_player_color_block2;
                                ImageView miniPlayerColorBlock2 = (ImageView) ViewFinder.find(rootView, id);
                                if (miniPlayerColorBlock2 != null) {
                                    id = R.id.mini_player_color_block1;
                                    View miniPlayerColorBlock1 = ViewFinder.find(rootView, id);
                                    if (miniPlayerColorBlock1 != null) {
                                        id = R.id.mini_player_bottom_bar_healer;
                                        View miniPlayerBottomBarHealer = ViewFinder.find(rootView, id);
                                        if (miniPlayerBottomBarHealer != null) {
                                            id = R.id.mini_player_current_title;
                                            TextView miniPlayerCurrentTitle = (TextView) ViewFinder.find(rootView, id);
                                            if (miniPlayerCurrentTitle != null) {
                                                id = R.id.mini_player_current_artist;
                                                TextView miniPlayerCurrentArtist = (TextView) ViewFinder.find(rootView, id);
                                                if (miniPlayerCurrentArtist != null) {
                                                    id = R.id.mini_player_artwork_container;
                                                    ConstraintLayout miniPlayerArtworkContainer = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                    if (miniPlayerArtworkContainer != null) {
                                                        id = R.id.mini_player_online_radio_container;
                                                        ConstraintLayout miniPlayerOnlineRadioContainer = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                        if (miniPlayerOnlineRadioContainer != null) {
                                                            id = R.id.mini_player_clickable_container;
                                                            ConstraintLayout miniPlayerClickableContainer = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                            if (miniPlayerClickableContainer != null) {
                                                                id = R.id.mini_player_container;
                                                                ConstraintLayout miniPlayerContainer = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                                if (miniPlayerContainer != null) {
                                                                    // The binding is built only after every lookup in
                                                                    // the chain returned non-null.
                                                                    binding = new MiniPlayerBinding((ConstraintLayout) rootView, miniPlayerArrowIcon, pauseButton, playButton, fmImageButton, podcastCoverImageView, onlineRadioCoverImageView, miniPlayerColorBlock2, miniPlayerColorBlock1, miniPlayerBottomBarHealer, miniPlayerCurrentTitle, miniPlayerCurrentArtist, miniPlayerArtworkContainer, miniPlayerOnlineRadioContainer, miniPlayerClickableContainer);
                                                                    return (ConstraintLayout) rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the play button is missing, id still equals R.id.mini_player_play_button,
        // and the message becomes this prefix followed by that ID's full resource name.
        String errorMessage = "Missing required view with ID: ";
        errorMessage = errorMessage.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void I() {
        X = true;
        // Once binding is null, only animateSlide checks for it; the other methods dereference it
        // directly.
        binding = null;
    }

    @Override
    public final void O() {
        X = true;
        Logger2.log("setupMediaController", "EHR | MiniPlayerFragment");
        // Without r() there is nothing to take an application context from, so no controller is
        // created and controllerFuture keeps its earlier value.
        if (r() != null) {
            // Create a controller connected to MusicService and publish it through the future
            MediaControllerBuilder mediaControllerBuilder = new MediaControllerBuilder(r().getApplicationContext(),
                    new ComponentName(r().getApplicationContext(), MusicService.class));
            Context applicationContext = r().getApplicationContext();
            Bundle connectionHints = Bundle.EMPTY;
            DefaultControllerListener listener = new DefaultControllerListener(27);
            Looper looper = AppUtils.getLooper();
            ControllerFuture future = new ControllerFuture(looper);
            // The artwork loader is created only when the builder's details ask for one; otherwise
            // null goes into the controller.
            Q1_2 artworkLoader = mediaControllerBuilder.details.needsArtworkLoader()
                    ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
            MediaController mediaController = new MediaController(applicationContext, mediaControllerBuilder,
                    connectionHints, listener, looper, future, artworkLoader);
            // The command runnable is posted to a Handler on the same looper the future was built
            // with, so it runs on that looper's thread rather than inline.
            AppUtils.runOnHandler(new Handler(looper), new PlayerCommandRunnable(future, mediaController, 0));
            // This must be assigned before updateUi, because getMediaController calls isDone on
            // this field and would throw on null.
            controllerFuture = future;
            // If the future hasn't completed yet, getMediaController returns null and this call
            // changes nothing; the listener registered next can act once the future completes.
            updateUi();
            controllerFuture.addListener(new MiniPlayerRunnable(this, 0), p_2.INSTANCE);
        }
    }

    @Override
    public final void P() {
        X = true;
        Logger2.log("releaseMediaController", "EHR | MiniPlayerFragment");
        // Releases whatever future O last stored.
        MediaController.releaseFuture(controllerFuture);
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", "EHR | MiniPlayerFragment");
        // Both p() and r() must be non-null, otherwise no repositories are built and no click
        // listeners are attached.
        if (p() != null && r() != null) {
            NavigationHost navigationHost = (NavigationHost) p();
            dataManager = new ContextHolder(r(), 1);
            preferences = Database.getInstance(r().getApplicationContext());
            settingsRepository = NetworkLogger.getInstance(r().getApplicationContext());
            // The chain is built in dependency order: ContextHolder, Database and NetworkLogger
            // feed RequestManager, which in turn feeds LanguageListAdapter, EpisodesSourceFactory
            // and RadioStationStore.
            dataSource = RequestManager.getInstance(r().getApplicationContext(), dataManager, preferences, settingsRepository);
            modelLoader = LanguageListAdapter.getInstance(r().getApplicationContext(), dataSource);
            r().getApplicationContext();
            modelProvider = EpisodesSourceFactory.getInstance(modelLoader);
            playlistHelper = RadioStationStore.getInstance(r().getApplicationContext(), dataSource);
            // All four views share this fragment as listener, so onClick must distinguish them.
            binding.clickableContainer.setOnClickListener(this);
            binding.arrowIcon.setOnClickListener(this);
            binding.playButton.setOnClickListener(this);
            binding.pauseButton.setOnClickListener(this);
            // Clipping to the outline keeps the artwork inside the containers' outline shape.
            binding.artworkContainer.setClipToOutline(true);
            binding.onlineRadioContainer.setClipToOutline(true);
        }
    }

    public final MediaController getMediaController() {
        // Done alone isn't enough, because a future that completed with an ErrorResult has no
        // controller to return.
        if (controllerFuture.isDone() && !(controllerFuture.result instanceof ErrorResult)) {
            try {
                return controllerFuture.get();
            } catch (Exception ignored) {
                // Any exception from get is logged and the method falls through to return null, so
                // callers only need a null check.
                Logger2.logException(ignored, true);
            }
        }
        return null;
    }

    public final void showNowPlayingSheet() {
        // If a PlayerFragment is already among the listed fragments the method returns, so
        // repeated taps never stack a second sheet.
        List<r_2> nowPlayingSheetQueriedResult = q().c
                .S();
        for (r_2 fragment : nowPlayingSheetQueriedResult) {
            if (fragment instanceof PlayerFragment) {
                return;
            }
        }
        new PlayerFragment()
                .show(q(), null);
    }

    public final void animateSlide(boolean hide) {
        if (binding != null) {
            int startHeight = 0;
            // The animated value runs from 0 to the clickable container's current height; for
            // example, a 120-pixel container yields values from 0 to 120 over 300 ms, and the
            // update listener receives each value.
            int endHeight = binding.clickableContainer.getHeight();
            ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
            va.addUpdateListener(new AnimatorUpdateDispatcher(3, this));
            va.setDuration(300L);
            AccelerateDecelerateInterpolator interpolator = Interpolators.ACCELERATE_DECELERATE;
            va.setInterpolator(interpolator);
            // When hiding, the accelerate-decelerate curve is wrapped in HidingInterpolator
            // instead of being used directly.
            if (hide)
                va.setInterpolator(new HidingInterpolator(interpolator));
            va.start();
        }
    }

    public final void resetViews() {
        // Hides every artwork variant and clears the root color, so each loadModel branch starts
        // from the same blank state and shows only its own views.
        binding.colorBlock.setVisibility(View.GONE);
        binding.fmImage.setVisibility(View.GONE);
        binding.onlineRadioContainer.setVisibility(View.GONE);
        binding.podcastCover.setVisibility(View.GONE);
        binding.root.setBackgroundColor(Color.TRANSPARENT);
    }

    public final void updateUi() {
        MediaController mediaController = getMediaController();
        if (mediaController == null || r() == null)
            return;

        final var currentItem = mediaController.getCurrentItem();
        if (currentItem == null) {
            // With no item playing, the bar only animates when a pending flag was set; the title,
            // artist and artwork keep their last values.
            if (animatePending) {
                animatePending = false;
                animateSlide(true);
            }
        } else {
            final K_2 mi = mediaController.getItemInfo();
            final BaseBundle bb = mi.extras;

            // A null title or artist hides its TextView instead of leaving an empty line.
            binding.titleText.setText(mi.title);
            if (mi.title != null)
                binding.titleText.setVisibility(View.VISIBLE);
            else
                binding.titleText.setVisibility(View.GONE);

            binding.artistText.setText(mi.artist);
            if (mi.artist != null)
                binding.artistText.setVisibility(View.VISIBLE);
            else
                binding.artistText.setVisibility(View.GONE);

            // Artwork and colors are loaded only when both the model type and ID are present in
            // the extras; otherwise the previous artwork stays.
            if (bb != null) {
                String modelType = bb.getString("EXTRA_MODEL_TYPE");
                String modelId = bb.getString("EXTRA_MODEL_ID");
                if (modelType != null && modelId != null) {
                    loadModel(modelType, modelId, false);
                    // The runnable is posted to the container's message queue, so it runs after
                    // loadModel has returned and the current UI work is done.
                    binding.clickableContainer.post(new MiniPlayerRunnable(this, 1));
                }
            }

        }
    }

    public final void updatePlayPauseButtons() {
        MediaController mediaController = getMediaController();
        if (mediaController == null)
            return;

        // Both buttons are hidden first, so exactly one of them is visible afterwards.
        binding.playButton.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.GONE);
        // The pause button also shows while the playback state is 2 and playWhenReady is set, not
        // only while isPlaying is true.
        if (mediaController.isPlaying() || (mediaController.getPlaybackState() == 2 && mediaController.getPlayWhenReady())) {
            binding.pauseButton.setVisibility(View.VISIBLE);
        } else {
            binding.playButton.setVisibility(View.VISIBLE);
        }
    }

    public final void loadModel(String modelType, String modelId, boolean doBackup) {
        if (r() == null)
            return;

        ImageOptions requestOptions = ImageOptions.DEFAULT;
        // Switching on a null String throws, so callers check for null first; an unknown type
        // matches no case and leaves the views unchanged.
        switch (modelType) {
            case "MODEL_TYPE_FM_RADIO_STATION" -> {
                resetViews();

                FmRadioStationModel fmRadioStationData = modelProvider.getFmRadioStation(modelId);
                // With doBackup set, the ID lookup result is discarded and replaced by the first
                // station passing FmRadioStationFilter(3); if none passes, nothing is shown after
                // resetViews.
                if (doBackup)
                    fmRadioStationData = playlistHelper.stations
                            .stream()
                            .filter(new FmRadioStationFilter(3))
                            .findFirst()
                            .orElse(null);
                if (fmRadioStationData != null) {
                    binding.colorBlock.setVisibility(View.VISIBLE);
                    binding.fmImage.setVisibility(View.VISIBLE);
                    String mainColor = fmRadioStationData.getColors().get("main");
                    int mainColorInt = Logger2.toColorInt(mainColor);

                    binding.colorBlock.setBackgroundColor(mainColorInt);

                    // Glide loads the station image into fmImage with ImageOptions.DEFAULT.
                    ImageSource URI = Logger2.toImageSource(fmRadioStationData.getCompiledImageUrl());

                    Glide.with(r().getApplicationContext())
                            .p(URI)
                            .e(requestOptions)
                            .B(binding.fmImage);

                    // The root gets the main color after a round trip through toColorInt and
                    // toHexColor, while the color block takes mainColorInt directly.
                    String colorStr = Logger2.toHexColor(mainColorInt);

                    binding.root.setBackgroundColor(Color.parseColor(colorStr));
                }
            }
            case "MODEL_TYPE_ONLINE_RADIO_STATION" -> {
                resetViews();
                // Here the color block takes the main color, the second block takes the second
                // color, and the cover goes into the online radio container.
                OnlineRadioStationModel onlineRadioStationData = modelProvider.getOnlineRadioStation(modelId);
                if (onlineRadioStationData != null) {
                    binding.colorBlock.setVisibility(View.VISIBLE);
                    binding.onlineRadioContainer.setVisibility(View.VISIBLE);
                    LinkedHashMap<String, String> colors = onlineRadioStationData.getColors();
                    String mainColor = colors.get("main");
                    String secondColor = colors.get("second");
                    int mainColorInt = Logger2.toColorInt(mainColor);
                    int secondColorInt = Logger2.toColorInt(secondColor);

                    binding.colorBlock.setBackgroundColor(mainColorInt);
                    binding.secondColorBlock.setBackgroundColor(secondColorInt);

                    ImageSource URI = Logger2.toImageSource(onlineRadioStationData.getCompiledImageUrl());

                    Glide.with(r().getApplicationContext())
                            .p(URI)
                            .e(requestOptions)
                            .B(binding.onlineRadioCover);

                    // since binding.root is now with second color, change the colorStr too.
                    String colorStr = Logger2.toHexColor(secondColorInt);

                    binding.root.setBackgroundColor(Color.parseColor(colorStr));
                }
            }
            case "MODEL_TYPE_SONG" -> {
                // The song case calls no resetViews itself; the branch it recurses into does that.
                ItemModel musicData = (ItemModel) modelProvider.currentItem;
                if (musicData == null) {
                    // With no current item, it falls back to an FM station with doBackup true, so
                    // the lookup for ID "1" is overridden by the first filtered station from
                    // playlistHelper.
                    loadModel("MODEL_TYPE_FM_RADIO_STATION", "1", true);
                    return;
                }
                // The real type and ID come from the current item's extras, and loadModel recurses
                // with them; if either is missing, nothing is drawn.
                BaseBundle bundles = musicData.mediaInfo.extras;
                if (bundles != null) {
                    String newModelType = bundles.getString("EXTRA_MODEL_TYPE");
                    String newModelId = bundles.getString("EXTRA_MODEL_ID");
                    if (newModelType != null && newModelId != null) {
                        loadModel(newModelType, newModelId, false);
                    }
                }
            }
            case "MODEL_TYPE_PODCAST_EPISODE" -> {
                resetViews();
                PodcastEpisodeModel episodeData = modelProvider.getPodcastEpisode(modelId);
                if (episodeData != null) {
                    binding.colorBlock.setVisibility(View.VISIBLE);
                    String colorStr = null;

                    binding.podcastCover.setVisibility(View.VISIBLE);

                    ImageSource URI = Logger2.toImageSource(episodeData.getImageUrl());

                    Glide.with(r().getApplicationContext())
                            .p(URI)
                            .e(requestOptions)
                            .B(binding.podcastCover);

                    // The root color comes from the podcast's parent station: the FM station's
                    // main color, then the online station's second color.
                    if (episodeData.getPodcast().getParentFmRadioStation() != null) {
                        var palettePart = episodeData.getPodcast().getParentFmRadioStation();
                        colorStr = palettePart.getColors().get("main");
                    }
                    // This check runs after the FM one, so when a podcast has both parents, the
                    // online station's second color wins.
                    if (episodeData.getPodcast().getParentOnlineRadioStation() != null) {
                        var palettePart = episodeData.getPodcast().getParentOnlineRadioStation();
                        colorStr = palettePart.getColors().get("second");
                    }

                    // With no parent station, colorStr stays null and the root keeps the
                    // transparent background set by resetViews.
                    if (colorStr != null) {
                        int colorInt = Logger2.toColorInt(colorStr);
                        String colorHex = Logger2.toHexColor(colorInt);
                        binding.root.setBackgroundColor(Color.parseColor(colorHex));
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The container and the arrow both play the click animation and then open the sheet.
        if (v == binding.clickableContainer) {
            Logger2.animateClick(v);
            showNowPlayingSheet();
        }
        if (v == binding.arrowIcon) {
            Logger2.animateClick(v);
            showNowPlayingSheet();
        }
        // Play and pause are dropped silently while no connected controller is available.
        if (v == binding.playButton) {
            MediaController mediaController = getMediaController();
            if (mediaController != null)
                mediaController.play();
        }
        if (v == binding.pauseButton) {
            MediaController mediaController = getMediaController();
            if (mediaController != null)
                mediaController.pause();
        }
    }
}
