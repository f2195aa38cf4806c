/*
 * Shows one podcast's details, its episode list and share and vote actions, and can start playback
 * of a single episode. Arguments carry either a serialized PodcastModel or a podcast id. With only
 * an id, Q queues a podcast request, plus an episode request when a start episode id is given. The
 * PodcastResponseTask results flow through PodcastViewModel's live data into PodcastObserver,
 * which binds the podcast, toggles the loading state, posts or clears messages and plays the
 * episode. Q depends on binding being set by G. O creates the media controller future that the
 * playback observer reads, and P releases it.
 */
package app.podcast;

import app.dispatch.Localizer;

import app.ehr.core.ControllerClickListener;
import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ShareHelper;
import app.ehr.core.StringClickListener;

import app.ipc.CallbackResponder;

import app.media.ui.PodcastDetailBinding;
import app.media.ui.SharePopupBinding;

import app.network.PodcastEpisodeErrorListener;
import app.network.PodcastEpisodeRemoteDataSource;
import app.network.PodcastEpisodeRequest;
import app.network.PodcastEpisodeResponseListener;
import app.network.PodcastErrorListener;
import app.network.PodcastRemoteDataSource;
import app.network.PodcastRequest;
import app.network.PodcastResponseListener;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.podcast.ui.PodcastEpisodesFragment;
import app.podcast.ui.ViewModelFactory;

import app.settings.SettingsProvider;

import podcast.vote.PodcastVoteFragment;




import logging.Logger2;

import app.data.ContextHolder;
import app.data.StationGrouper;

import imaging.ImageOptions;

import views.ViewFinder;

import stations.RadioStationStore;

import callbacks.Host;

import text.Strings;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.r_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.H_2;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import java.util.ArrayList;

import util.AppUtils;

import artwork.ArtworkLoader;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

/**
 * Serves as a Host itself by passing on the message widget it took from its own host, and handles
 * clicks for the share and vote buttons.
 */
public class PodcastDetailFragment extends r_2 implements View.OnClickListener, Host {
    /**
     * Evaluates to "Radio | PodcastDetailFragment" and tags every log line from this class.
     */
    public static final String TAG = "Radio | ".concat(PodcastDetailFragment.class.getSimpleName());
    /**
     * Read from EXTRA_PODCAST_ID; requests, sharing, voting and the episode list fall back to it
     * whenever podcast is still null.
     */
    public String podcastId;
    /**
     * Episode to fetch and play; it is acted on only on the id-only path in Q, when no
     * PodcastModel was passed in.
     */
    public String startEpisodeId;
    /**
     * Future created in O and released in P; PodcastObserver's playback case reads it only after
     * it reports done.
     */
    public ControllerFuture mediaController;
    public RequestManager requestFactory;
    public ContextHolder preferences;
    public LanguageListAdapter dataRepository;
    public EpisodesSourceFactory podcastRepository;
    public RadioStationStore primaryDataSource;
    public RadioStationStore fallbackDataSource;
    public Database networkState;
    public NetworkLogger requestQueue;
    /**
     * Set from arguments in F, or later by PodcastObserver case 3 when the fetched podcast
     * arrives; null means only podcastId is known.
     */
    public PodcastModel podcast;
    public Host host;
    public MessageWidgetFragment messageWidget;
    public Localizer strings;
    public Localizer stringCache;
    public ShareHelper shareMenu;
    public PodcastViewModel viewModel;
    /**
     * Holds the views found in G and is set to null in I, so it is usable only between those two
     * calls.
     */
    public PodcastDetailBinding binding;

    /**
     * Serializes the podcast with Gson under EXTRA_PODCAST_MODEL, the key F decodes. Neither
     * EXTRA_PODCAST_ID nor the start episode key is set here, so fragments built from these
     * arguments keep podcastId and startEpisodeId null.
     */
    public static Bundle createArguments(PodcastModel podcast) {
        String mPodcast = StationGrouper.gson().toJson(podcast);
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_PODCAST_MODEL", mPodcast);
        return arguments;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context must implement Host, or this cast throws ClassCastException; Q later takes
        // the message widget from it.
        this.host = (Host) context;
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // With no arguments, podcast, podcastId and startEpisodeId all stay null.
        BaseBundle arguments = this.A;
        if (arguments != null) {
            String mPodcast = arguments.getString("EXTRA_PODCAST_MODEL");
            if (mPodcast != null) {
                // Turns the JSON written by createArguments back into a PodcastModel.
                this.podcast = (PodcastModel) StationGrouper.gson().fromJson(PodcastModel.class, mPodcast);
            }
            // Both ids are read even when a model was present; wherever both are consulted, the
            // model's id takes priority.
            this.podcastId = arguments.getString("EXTRA_PODCAST_ID");
            this.startEpisodeId = arguments.getString("EXTRA_START_PLAYBACK_WITH_EPISODE_ID");
        }
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_podcast_detail, container, false);
        // Looks up each required view in a fixed order and sets missingViewId before each lookup,
        // so an absent view is the one named in the exception. For example, with no share_button
        // the chain stops at the second check and the message ends with share_button's resource
        // name.
        int missingViewId = R.id.vote_button;
        ButtonBase podcastShareButton = (ButtonBase) ViewFinder.findChildViewById(rootView, R.id.vote_button);
        if (podcastShareButton != null) {
            missingViewId = R.id.share_button;
            ImageButtonBase podcastShareIconButton = (ImageButtonBase) ViewFinder.findChildViewById(rootView, R.id.share_button);
            if (podcastShareIconButton != null) {
                missingViewId = R.id.episode_list_container;
                FragmentContainerView podcastEpisodeListFragmentContainer = (FragmentContainerView) ViewFinder.findChildViewById(rootView, R.id.episode_list_container);
                if (podcastEpisodeListFragmentContainer != null) {
                    missingViewId = R.id.podcast_image;
                    ImageView podcastImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.podcast_image);
                    if (podcastImage != null) {
                        missingViewId = R.id.scroll_view;
                        NestedScrollView podcastContainer = (NestedScrollView) ViewFinder.findChildViewById(rootView, R.id.scroll_view);
                        if (podcastContainer != null) {
                            missingViewId = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progress_bar);
                            if (progressBar != null) {
                                missingViewId = R.id.description_text;
                                TextView podcastName = (TextView) ViewFinder.findChildViewById(rootView, R.id.description_text);
                                if (podcastName != null) {
                                    missingViewId = R.id.name_text;
                                    TextView podcastInfo = (TextView) ViewFinder.findChildViewById(rootView, R.id.name_text);
                                    if (podcastInfo != null) {
                                        missingViewId = R.id.scroll_content;
                                        // scroll_content and scroll_view must exist, but neither
                                        // is kept in the binding.
                                        if (((ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.scroll_content)) != null) {
                                            missingViewId = R.id.podcast_info_container;
                                            ConstraintLayout podcastInfoContainer = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.podcast_info_container);
                                            if (podcastInfoContainer != null) {
                                                missingViewId = R.id.stars_layout;
                                                LinearLayout podcastRatingContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.stars_layout);
                                                if (podcastRatingContainer != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // the layout's root element must be one.
                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                    PodcastDetailBinding binding = new PodcastDetailBinding();
                                                    binding.voteButton = podcastShareButton;
                                                    binding.shareButton = podcastShareIconButton;
                                                    binding.episodesContainer = podcastEpisodeListFragmentContainer;
                                                    binding.podcastImage = podcastImage;
                                                    binding.progressBar = progressBar;
                                                    binding.descriptionText = podcastName;
                                                    binding.nameText = podcastInfo;
                                                    binding.contentContainer = podcastInfoContainer;
                                                    binding.ratingContainer = podcastRatingContainer;
                                                    this.binding = binding;
                                                    return root;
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
        // Reached only when a lookup returned null; getResourceName turns the integer id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void I() {
        this.X = true;
        // Dropping binding here means no views are referenced after this point; any open share
        // popup is dismissed along with the view.
        this.binding = null;
        Logger2.log("onDestroyView", TAG);
        this.shareMenu.dismissPopup();
    }

    @Override
    public final void L() {
        this.X = true;
        // Closes any open share popup.
        this.shareMenu.dismissPopup();
    }

    @Override
    public final void O() {
        this.X = true;
        Logger2.log("setupMediaController", TAG);
        if (r() != null) {
            // The builder targets MusicService through a ComponentName built from the application
            // context.
            MediaControllerBuilder builder = new MediaControllerBuilder(r().getApplicationContext(), new ComponentName(r().getApplicationContext(), (Class<?>) MusicService.class));
            Context applicationContext = r().getApplicationContext();
            Bundle connectionHints = Bundle.EMPTY;
            // getClass() here only forces a NullPointerException when the context is null.
            applicationContext.getClass();
            SettingsProvider settings = new SettingsProvider(27);
            // The future, the controller and the connect step all use the looper returned by
            // AppUtils.getCurrentOrMainLooper.
            Looper applicationLooper = AppUtils.getCurrentOrMainLooper();
            ControllerFuture sessionFuture = new ControllerFuture(applicationLooper);
            // An artwork bitmap loader is supplied only for a legacy session; otherwise null is
            // passed.
            Q1_2 bitmapLoaderProvider = builder.impl.isLegacySession() ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
            MediaController controller = new MediaController(applicationContext, builder, connectionHints, settings, applicationLooper, sessionFuture, bitmapLoaderProvider);
            // Connecting is handed to PlayerCommandRunnable on that looper's handler. Only the
            // future is kept, so readers must check isDone before calling get.
            AppUtils.postOrRun(new Handler(applicationLooper), new PlayerCommandRunnable(sessionFuture, controller, 0));
            this.mediaController = sessionFuture;
        }
    }

    @Override
    public final void P() {
        this.X = true;
        Logger2.log("releaseMediaController", TAG);
        // Releases the controller through the future stored by O.
        MediaController.releaseFuture(this.mediaController);
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // Returns before any setup when r() is null, which leaves every dependency field unset.
        if (r() == null) {
            return;
        }
        // This widget receives the messages that PodcastObserver cases 0 and 1 add and remove.
        this.messageWidget = this.host.getMessageWidget();
        this.preferences = new ContextHolder(r().getApplicationContext(), 1);
        this.networkState = Database.getInstance(r().getApplicationContext());
        this.requestQueue = NetworkLogger.getInstance(r().getApplicationContext());
        // Order matters: preferences, networkState and requestQueue must exist before the
        // RequestManager that takes them. That RequestManager in turn feeds the adapter, the
        // episode source factory and both station stores.
        this.requestFactory = RequestManager.getInstance(r().getApplicationContext(), this.preferences, this.networkState, this.requestQueue);
        this.dataRepository = LanguageListAdapter.getInstance(r().getApplicationContext(), this.requestFactory);
        r().getApplicationContext();
        this.podcastRepository = EpisodesSourceFactory.getInstance(this.dataRepository);
        // The cache is built from preferences and then backs the Localizer used for the vote label
        // and by ShareHelper.
        this.stringCache = Localizer.createCache(this.preferences);
        this.strings = Localizer.create(r().getApplicationContext(), this.stringCache);
        this.primaryDataSource = RadioStationStore.createPrimary(r().getApplicationContext(), this.requestFactory);
        this.fallbackDataSource = RadioStationStore.createFallback(r().getApplicationContext(), this.requestFactory);
        this.shareMenu = new ShareHelper(r().getApplicationContext(), this.strings, this.primaryDataSource, this.fallbackDataSource, this.podcastRepository);
        if (p() != null) {
            // The ViewModel is obtained through ViewModelProvider with this fragment as owner, so
            // it is scoped to the fragment rather than to this view.
            this.viewModel = new ViewModelProvider(this, new ViewModelFactory(p().getApplication(), 4)).get(PodcastViewModel.class);
            // Each observer's number selects its case in PodcastObserver: 0 adds messages, 1
            // removes them, 2 sets the view state, 3 binds the podcast and 4 plays an episode.
            this.viewModel.messageLiveData.observe(w(), new PodcastObserver(this, 0));
            this.viewModel.widgetIdsLiveData.observe(w(), new PodcastObserver(this, 1));
            this.viewModel.viewStateLiveData.observe(w(), new PodcastObserver(this, 2));
            this.viewModel.podcastLiveData.observe(w(), new PodcastObserver(this, 3));
            this.viewModel.episodeLiveData.observe(w(), new PodcastObserver(this, 4));
        }
        ((ImageButtonBase) this.binding.shareButton).setOnClickListener(this);
        ((ButtonBase) this.binding.voteButton).setOnClickListener(this);
        ((ImageView) this.binding.podcastImage).setClipToOutline(true);
        ((ButtonBase) this.binding.voteButton).setText(this.strings.translate("my_vote"));
        // A passed-in model is bound at once and no request is sent; otherwise the podcast is
        // fetched by podcastId.
        if (this.podcast != null) {
            bindPodcast();
        } else {
            // PodcastObserver case 2 maps this state to hidden content and a visible progress bar
            // until a response sets VIEW_STATE_NORMAL.
            this.viewModel.viewStateLiveData.h("VIEW_STATE_LOADING");
            // The request's own error widget id plus RequestManager.errorKeys() go to
            // widgetIdsLiveData, whose observer removes those messages, clearing earlier errors
            // before the new request.
            ArrayList widgetIds = new ArrayList();
            widgetIds.add("PODCAST_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
            widgetIds.addAll(RequestManager.errorKeys());
            this.viewModel.widgetIdsLiveData.h(widgetIds);
            // Kind 0 makes the task parse the response's podcast object into podcastLiveData.
            PodcastResponseTask podcastTask = new PodcastResponseTask(this.viewModel, 0);
            EpisodesSourceFactory podcastSourceFactory = this.viewModel.repository;
            podcastSourceFactory.getClass();
            Context podcastRequestContext = (Context) podcastSourceFactory.context;
            RequestManager podcastRequestManager = (RequestManager) podcastSourceFactory.requestManager;
            PodcastRemoteDataSource podcastSource = new PodcastRemoteDataSource(podcastRequestContext, podcastRequestManager);
            // The podcast id is appended to the podcasts endpoint, so id 42 gives a URL ending in
            // podcasts/42.
            String podcastUrl = Strings.concat("https://api.radio.example/api/podcasts/", this.podcastId);
            // The request is stored on the data source, and its response and error listeners are
            // bound to that data source.
            PodcastRequest podcastRequest = podcastSource.request = new PodcastRequest(podcastSource, podcastUrl, new PodcastResponseListener(podcastSource), new PodcastErrorListener(podcastSource));
            podcastRequestManager.getClass();
            podcastRequest.setRetryPolicy(RequestManager.retryPolicy());
            podcastSource.request.setTag("PodcastRemoteDataSource");
            // The responder wrapping the task is attached before addRequest queues the request.
            podcastSource.response = new CallbackResponder(podcastTask, podcastRequestContext);
            Logger2.log("Executing query: " + podcastSource.request.getUrl(), PodcastRemoteDataSource.TAG);
            NetworkLogger podcastLogger = NetworkLogger.getInstance(podcastRequestContext);
            PodcastRequest loggedPodcastRequest = podcastSource.request;
            podcastLogger.getClass();
            // The request is logged through NetworkLogger before it is queued.
            NetworkLogger.logRequest(loggedPodcastRequest, null);
            podcastRequestManager.addRequest(podcastSource.request);
            String startEpisodeId = this.startEpisodeId;
            // An episode request is queued only when a start episode id was given, right after the
            // podcast request, and it repeats the clearing of error widgets.
            if (startEpisodeId != null) {
                String episodePodcastId = this.podcastId;
                this.viewModel.getClass();
                ArrayList widgetIds2 = new ArrayList();
                widgetIds2.add("PODCAST_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
                widgetIds2.addAll(RequestManager.errorKeys());
                this.viewModel.widgetIdsLiveData.h(widgetIds2);
                // Kind 1 parses the response's episode object into episodeLiveData, which observer
                // 4 plays.
                PodcastResponseTask episodeTask = new PodcastResponseTask(this.viewModel, 1);
                EpisodesSourceFactory episodeSourceFactory = this.viewModel.repository;
                episodeSourceFactory.getClass();
                Context episodeRequestContext = (Context) episodeSourceFactory.context;
                RequestManager episodeRequestManager = (RequestManager) episodeSourceFactory.requestManager;
                PodcastEpisodeRemoteDataSource episodeSource = new PodcastEpisodeRemoteDataSource(episodeRequestContext, episodeRequestManager);
                // Podcast 42 with episode 7 gives a URL ending in podcasts/42/episodes/7.
                String episodeUrl = "https://api.radio.example/api/podcasts/" + episodePodcastId + "/episodes/" + startEpisodeId;
                PodcastEpisodeRequest episodeRequest = episodeSource.request = new PodcastEpisodeRequest(episodeSource, episodeUrl, new PodcastEpisodeResponseListener(episodeSource), new PodcastEpisodeErrorListener(episodeSource));
                episodeRequestManager.getClass();
                episodeRequest.setRetryPolicy(RequestManager.retryPolicy());
                episodeSource.request.setTag("PodcastEpisodeRemoteDataSource");
                episodeSource.response = new CallbackResponder(episodeTask, episodeRequestContext);
                Logger2.log("Executing query: " + episodeSource.request.getUrl(), PodcastEpisodeRemoteDataSource.TAG);
                NetworkLogger episodeLogger = NetworkLogger.getInstance(episodeRequestContext);
                PodcastEpisodeRequest loggedEpisodeRequest = episodeSource.request;
                episodeLogger.getClass();
                NetworkLogger.logRequest(loggedEpisodeRequest, null);
                episodeRequestManager.addRequest(episodeSource.request);
            }
        }
        PodcastModel podcastModel = this.podcast;
        // The child list needs an id: the model's id when present, otherwise the argument id.
        String podcastId = podcastModel != null ? podcastModel.getId() : this.podcastId;
        r_2 newInstance = new PodcastEpisodesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_PODCAST_ID", podcastId);
        newInstance.Y(arguments);
        H_2 childFragmentManager = q();
        childFragmentManager.getClass();
        // The transaction targets episodesContainer's id with a PodcastEpisodesFragment carrying
        // EXTRA_PODCAST_ID.
        BackStackRecord transaction = new BackStackRecord(childFragmentManager);
        transaction.q = true;
        transaction.h(((FragmentContainerView) this.binding.episodesContainer).getId(), newInstance);
        transaction.d(false);
        // Voting is shown only when a user id is stored under CURRENT_AUTHENTICATED_USER_ID;
        // otherwise GONE removes the button from the layout.
        if (this.preferences.getPreferences().getString("CURRENT_AUTHENTICATED_USER_ID", null) != null) {
            ((ButtonBase) this.binding.voteButton).setVisibility(View.VISIBLE);
        } else {
            ((ButtonBase) this.binding.voteButton).setVisibility(View.GONE);
        }
    }

    public final void bindPodcast() {
        // Called from Q and from PodcastObserver case 3 after a fetch; it does nothing when r() is
        // null or no podcast is set.
        if (r() == null) {
            return;
        }
        if (this.podcast != null) {
            // Glide loads the image URL, after passing it through Logger2.imageSource, into
            // podcastImage with ImageOptions.DEFAULT.
            Glide.with(r().getApplicationContext()).p(Logger2.imageSource(this.podcast.getImageUrl())).e(ImageOptions.DEFAULT).into((ImageView) this.binding.podcastImage);
            ((TextView) this.binding.nameText).setText(this.podcast.getName());
            Integer rating = this.podcast.getRating();
            // Every child of ratingContainer must be an ImageView star. Each is reset to empty,
            // then the first rating stars are filled. With rating 3 and five children, indices 0
            // to 2 pass index + 1 <= 3 and get ic_star, while 3 and 4 stay empty. A null rating
            // leaves all of them empty.
            for (int index = 0; index < ((LinearLayout) this.binding.ratingContainer).getChildCount(); index++) {
                ImageView starImage = (ImageView) ((LinearLayout) this.binding.ratingContainer).getChildAt(index);
                starImage.setImageDrawable(C.i.getDrawable(r().getApplicationContext().getResources(), R.drawable.ic_star_empty, null));
                if (rating != null && index + 1 <= rating.intValue()) {
                    starImage.setImageDrawable(C.i.getDrawable(r().getApplicationContext().getResources(), R.drawable.ic_star, null));
                }
            }
            ((TextView) this.binding.descriptionText).setText(Logger2.trimTrailing(Html.fromHtml(this.podcast.getDescription(), Html.FROM_HTML_MODE_LEGACY)));
        }
    }

    @Override
    public final MessageWidgetFragment getMessageWidget() {
        // Null until Q sets it from this fragment's own host.
        return this.messageWidget;
    }

    @Override
    public final void onClick(View v) {
        // The share button toggles a popup kept in ShareHelper.popupWindow: an existing popup is
        // dismissed, otherwise a new one is built and shown.
        if (v == ((ImageButtonBase) this.binding.shareButton)) {
            Logger2.playClickFeedback(v);
            ShareHelper shareHelper = this.shareMenu;
            ImageButtonBase anchor = (ImageButtonBase) this.binding.shareButton;
            LayoutInflater inflater = s();
            PodcastModel sharedPodcast = this.podcast;
            if (shareHelper.popupWindow != null) {
                shareHelper.dismissPopup();
            } else {
                SharePopupBinding popup = SharePopupBinding.inflate(inflater);
                Context context = shareHelper.context;
                // One app button is shown only when Logger2.isAppInstalled reports its package
                // present; otherwise GONE removes it.
                boolean whatsappInstalled = Logger2.isAppInstalled(context, "com.whatsapp");
                ButtonBase whatsappButton = (ButtonBase) popup.whatsappButton;
                if (whatsappInstalled) {
                    whatsappButton.setVisibility(View.VISIBLE);
                } else {
                    whatsappButton.setVisibility(View.GONE);
                }
                Localizer shareStrings = shareHelper.strings;
                ((TextView) popup.titleText).setText(shareStrings.translate("share"));
                String copyLinkText = shareStrings.translate("copy_link");
                ButtonBase copyLinkButton = (ButtonBase) popup.copyLinkButton;
                copyLinkButton.setText(copyLinkText);
                String facebookText = shareStrings.translate("facebook");
                ButtonBase facebookButton = (ButtonBase) popup.facebookButton;
                facebookButton.setText(facebookText);
                whatsappButton.setText(shareStrings.translate("whatsapp"));
                Uri.Builder query = new Uri.Builder();
                // Opened by id only, the podcast may not have arrived yet; its id is known.
                query.appendQueryParameter("id", sharedPodcast != null ? sharedPodcast.getId() : this.podcastId);
                // A builder with no scheme or path renders only its query, so id 42 gives a share
                // URL ending in podcast?id=42.
                String shareUrl = "https://www.radio.example/share/podcast" + query;
                // The copy button and the two app buttons get the same URL, each with a different
                // listener kind.
                copyLinkButton.setOnClickListener(new StringClickListener(shareHelper, shareUrl, 2));
                facebookButton.setOnClickListener(new StringClickListener(shareHelper, shareUrl, 3));
                whatsappButton.setOnClickListener(new StringClickListener(shareHelper, shareUrl, 4));
                // One listener closes the popup from both the background and the close button. The
                // window is sized -2 by -2 (WRAP_CONTENT) and dropped with gravity 8388611
                // (Gravity.START). Storing it in ShareHelper is what lets the next click or
                // dismissPopup find it.
                ControllerClickListener dismissListener = new ControllerClickListener(shareHelper, 2);
                ((ConstraintLayout) popup.backgroundLayout).setOnClickListener(dismissListener);
                ((ImageButtonBase) popup.closeButton).setOnClickListener(dismissListener);
                ((ViewGroup.MarginLayoutParams) ((ImageView) popup.arrowImage).getLayoutParams()).setMarginStart(Logger2.dpToPx(context, 194));
                (shareHelper.popupWindow = new PopupWindow((ConstraintLayout) popup.root, -2, -2))
                        .showAsDropDown(anchor, Logger2.dpToPx(context, -204), Logger2.dpToPx(context, -8), 8388611);
            }
        }
        // A separate if rather than an else, which is harmless because the clicked view matches at
        // most one button.
        if (v == ((ButtonBase) this.binding.voteButton)) {
            Logger2.playClickFeedback(v);
            PodcastModel podcastModel2 = this.podcast;
            // Same id choice as in Q: the model's id if loaded, otherwise the argument id.
            String podcastId = podcastModel2 != null ? podcastModel2.getId() : this.podcastId;
            PodcastVoteFragment newInstance = new PodcastVoteFragment();
            Bundle arguments = new Bundle();
            arguments.putString("EXTRA_PODCAST_ID", podcastId);
            newInstance.Y(arguments);
            if (newInstance.z()) {
                return;
            }
            newInstance.d0(q(), null);
        }
    }
}
