/*
 * Shows a screen where the user rates a podcast from one to five stars, loads the stored vote and
 * posts a new one. onAttach keeps the Host, F reads the podcast ID, G builds the view binding, and
 * Q creates the view model, registers four PodcastVoteObserver instances, wires the clicks and
 * sends the GET request. Star taps only change the view model's vote, and the save button posts
 * that vote. VoteResultHandler feeds each reply back into the view model, and the observers apply
 * those changes to the views.
 */
package podcast.vote;

import app.notifications.EpisodesSourceFactory;

import app.ipc.CallbackResponder;

import logging.Logger2;

import app.network.EntryTagLogger;
import app.network.VoteGetErrorListener;
import app.network.VotePostErrorListener;
import app.network.VoteGetResponseListener;
import app.network.VotePostResponseListener;
import app.network.VoteGetRemoteDataSource;
import app.network.VoteGetRequest;
import app.network.VotePostRemoteDataSource;
import app.network.VotePostRequest;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.media.ui.PodcastEpisodeBinding;

import app.dispatch.Localizer;

import app.ui.episodevote.EpisodeVoteViewModelFactory;

import callbacks.Host;

import views.ViewFinder;

import app.data.ContextHolder;

import text.Strings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import java.util.ArrayList;
import java.util.HashMap;

/* Podcast Vote fragment. */
public class PodcastVoteFragment extends m_2
        implements View.OnClickListener {

    /**
     * Created in Q; both requests, the observers and toggleVote read their state from it.
     */
    public PodcastVoteViewModel viewModel;

    /**
     * Evaluates to "APP | PodcastVoteFragment" and is used as the log tag.
     */
    public static final String TAG = "APP | ".concat(
            PodcastVoteFragment.class.getSimpleName());
    
    /**
     * The attaching context cast to Host, so any context this fragment attaches to must implement
     * Host or the cast throws; Q gets the message widget from it.
     */
    public Host host;
    /**
     * Built in Q from the application context, and also passed as the source when strings is
     * created.
     */
    public Localizer repository;
    /**
     * Used in Q to translate the title and button labels.
     */
    public Localizer strings;
    
    
    /**
     * Set in G once every required view is found and cleared in I; the observers and onClick reach
     * the views through it.
     */
    public PodcastEpisodeBinding binding;
    
    /**
     * Read from the "EXTRA_PODCAST_ID" entry of A, and left unset when A is null; it is inserted
     * into both the GET and POST URLs.
     */
    public String podcastId;

    /* Message widget provided by the host. */
    public MessageWidgetFragment messageWidget;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        
        host = (Host) context;
    }

    @Override
    public final void F(final Bundle savedInstanceState) {
        super.F(savedInstanceState);

        c0(R.style.AppTheme_FullScreenDialog);

        if (A != null) {
            podcastId = A.getString("EXTRA_PODCAST_ID");
        }
    }

    @Override
    public final View G(final LayoutInflater inflater, final ViewGroup container) {
        // The layout is inflated without attaching it to container, and its root must be a
        // ConstraintLayout because it is cast below.
        final View view = inflater.inflate(R.layout.podcast_episode, container,false);

        // id always holds the last resource looked up, so when a lookup fails the exception below
        // names that view; for example, a missing vote_button_3 leaves id at R.id.vote_button_3.
        int id = R.id.cancel_button;
        final ButtonBase cancelButton = (ButtonBase) ViewFinder.findChild(view, R.id.cancel_button);
        if (cancelButton != null) {
            id = R.id.vote_button_1;
            final ImageButtonBase voteButton1 = (ImageButtonBase) ViewFinder.findChild(view, R.id.vote_button_1);
            if (voteButton1 != null) {
                id = R.id.vote_button_2;
                final ImageButtonBase voteButton2 = (ImageButtonBase) ViewFinder.findChild(view, R.id.vote_button_2);
                if (voteButton2 != null) {
                    id = R.id.vote_button_3;
                    final ImageButtonBase voteButton3 = (ImageButtonBase) ViewFinder.findChild(view, R.id.vote_button_3);
                    if (voteButton3 != null) {
                        id = R.id.vote_button_4;
                        final ImageButtonBase voteButton4 = (ImageButtonBase) ViewFinder.findChild(view, R.id.vote_button_4);
                        if (voteButton4 != null) {
                            id = R.id.vote_button_5;
                            final ImageButtonBase voteButton5 = (ImageButtonBase) ViewFinder.findChild(view, R.id.vote_button_5);
                            if (voteButton5 != null) {
                                id = R.id.save_button;
                                final ButtonBase saveButton = (ButtonBase) ViewFinder.findChild(view, R.id.save_button);
                                if (saveButton != null) {
                                    id = R.id.progress_bar;
                                    final ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        id = R.id.title_text;
                                        final TextView titleText = (TextView) ViewFinder.findChild(view, R.id.title_text);
                                        if (titleText != null) {
                                            id = R.id.vote_actions_layout;
                                            final LinearLayoutCompat actionsLayout =
                                                    (LinearLayoutCompat) ViewFinder.findChild(view, R.id.vote_actions_layout);
                                            if (actionsLayout != null) {
                                                final ConstraintLayout root = (ConstraintLayout) view;
                                                id = R.id.dismiss_area;
                                                // dismiss_area must exist but is not kept in the
                                                // binding.
                                                if ((ConstraintLayout) ViewFinder.findChild(view, R.id.dismiss_area) != null) {
                                                    id = R.id.stars_layout;
                                                    final LinearLayout starsLayout =
                                                            (LinearLayout) ViewFinder.findChild(view, R.id.stars_layout);
                                                    if (starsLayout != null) {
                                                        binding = new PodcastEpisodeBinding(root, cancelButton,
                                                                voteButton1, voteButton2, voteButton3, voteButton4,
                                                                voteButton5, saveButton, progressBar, titleText,
                                                                actionsLayout, starsLayout);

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
        }

        // Reached only when a lookup returned null; the resource name of id goes into the
        // NullPointerException message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        super.I();

        // Drops the views built in G; code that reads binding after this sees null.
        this.binding = null;
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", PodcastVoteFragment.TAG);

        // Everything below, including the listeners and the initial load, is skipped when p() or
        // r() is null.
        if (p() != null && r() != null) {
            messageWidget = host.getMessageWidget();

            // repository is built first because Localizer.forContext takes it as the source for
            // strings.
            repository =
                    Localizer.fromSource(new ContextHolder(r().getApplicationContext(), 1));
            strings = Localizer.forContext(r().getApplicationContext(), repository);

            if (p() != null) {
                // The provider is scoped to this fragment, so a view model already created for it
                // is returned instead of a new one.
                viewModel = new ViewModelProvider(this,
                        new EpisodeVoteViewModelFactory(p().getApplication(), 1))
                        .get(PodcastVoteViewModel.class);

                // Observer type codes map one to one onto the streams: 0 messages, 1 widget IDs, 2
                // view state, 3 vote; w() is passed as the owner for each.
                viewModel.messages.e(w(), new PodcastVoteObserver(this, 0));
                viewModel.widgetIds.e(w(), new PodcastVoteObserver(this, 1));
                viewModel.viewState.e(w(), new PodcastVoteObserver(this, 2));
                viewModel.vote.e(w(), new PodcastVoteObserver(this, 3));
            }

            // All seven buttons share this fragment's onClick, which tells them apart by identity.
            binding.voteButton1.setOnClickListener(this);
            binding.voteButton2.setOnClickListener(this);
            binding.voteButton3.setOnClickListener(this);
            binding.voteButton4.setOnClickListener(this);
            binding.voteButton5.setOnClickListener(this);
            binding.cancelButton.setOnClickListener(this);
            binding.saveButton.setOnClickListener(this);

            if (B0 != null && B0.getWindow() != null) {
                android.support.v4.media.session.b_2.u(B0.getWindow(), false);
            }

            // Labels come from the keys "my_vote", "cancel" and "save" through strings.
            binding.titleText.setText(strings.translate("my_vote"));
            binding.cancelButton.setText(strings.translate("cancel"));
            binding.saveButton.setText(strings.translate("save"));

            // Load the current vote for this podcast.
            final PodcastVoteViewModel model = viewModel;
            final String id = podcastId;
            // Setting the loading state before the request makes the view-state observer hide the
            // stars and actions and show progress until VoteResultHandler sets VIEW_STATE_NORMAL.
            model.viewState.h("VIEW_STATE_LOADING");
            final ArrayList<String> widgetIds = new ArrayList<>();
            widgetIds.add("PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
            widgetIds.addAll(RequestManager.errorKeys());
            // Publishing these IDs makes the widget-ID observer remove any old error messages
            // before a new reply can add one.
            model.widgetIds.h(widgetIds);
            // Type 0 selects the load branch of VoteResultHandler, which parses the vote from the
            // reply.
            final VoteResultHandler handler = new VoteResultHandler(model, 0);
            final EpisodesSourceFactory source = model.dataProvider;
            // The context and request manager come from the view model's data provider, not from
            // the fragment.
            final Context context = (Context) source.context;
            final RequestManager requestManager = (RequestManager) source.requestManager;
            final VoteGetRemoteDataSource dataSource = new VoteGetRemoteDataSource(context, requestManager);
            // For podcastId "42" the path ends in podcasts/42/vote; save posts to the same
            // address.
            final String url = Strings.concat("https://api.podcast-host.example/api/podcasts/", id, "/vote");
            // The response and error listeners both receive dataSource, whose response field is
            // set just after this so that the reply reaches handler.
            dataSource.request = new VoteGetRequest(dataSource, url,
                    new VoteGetResponseListener(dataSource), new VoteGetErrorListener(dataSource));
            dataSource.request.setRetryPolicy(RequestManager.retryPolicy());
            dataSource.request.setTag("PodcastVoteGetRemoteDataSource");
            // CallbackResponder wraps handler with the context, and it is assigned before
            // addRequest queues the request.
            dataSource.response = new CallbackResponder(handler, context);
            Logger2.log("Executing query: " + dataSource.request.getUrl(), VoteGetRemoteDataSource.TAG);
            // The logger is created for context before logRequest records the request with no
            // parameters.
            NetworkLogger.getInstance(context);
            NetworkLogger.logRequest(dataSource.request, null);
            requestManager.addRequest(dataSource.request);
        }
    }

    /* Click listener for this fragment. */
    @Override
    public final void onClick(final View view) {
        // The checks are separate ifs rather than else-ifs, but each compares against a distinct
        // view, so one click matches at most one branch.
        if (view == binding.voteButton1) {
            // Star buttons only change the vote locally; nothing is sent until save.
            toggleVote(1);
        }

        if (view == binding.voteButton2) {
            toggleVote(2);
        }

        if (view == binding.voteButton3) {
            toggleVote(3);
        }

        if (view == binding.voteButton4) {
            toggleVote(4);
        }

        if (view == binding.voteButton5) {
            toggleVote(5);
        }

        if (view == binding.cancelButton) {
            a0(false, false);
        }

        if (view == binding.saveButton) {
            Logger2.logClick(view);

            // Save repeats the load sequence with a POST: loading state, message IDs to clear,
            // then a queued request whose reply goes to VoteResultHandler type 1.
            final PodcastVoteViewModel model = viewModel;
            final String id = podcastId;
            model.viewState.h("VIEW_STATE_LOADING");
            final ArrayList<String> widgetIds = new ArrayList<>();
            // Both the success and the error IDs are cleared, so a previous save's message does
            // not stay beside the new one.
            widgetIds.add("PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID");
            widgetIds.add("PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
            widgetIds.addAll(RequestManager.errorKeys());
            model.widgetIds.h(widgetIds);
            final VoteResultHandler handler = new VoteResultHandler(model, 1);
            // An unset vote is sent as 0.0, the same value toggleVote uses for no vote.
            final double vote = model.vote.d() != null ? ((Double) model.vote.d()).doubleValue() : 0.0;
            final EpisodesSourceFactory source = model.dataProvider;
            final Context context = (Context) source.context;
            final RequestManager requestManager = (RequestManager) source.requestManager;
            final VotePostRemoteDataSource dataSource = new VotePostRemoteDataSource(context, requestManager);
            final HashMap<String, String> params = new HashMap<>();
            // The vote is sent as text, so a three-star vote goes out as "3.0".
            params.put("vote", String.valueOf(vote));
            dataSource.params = params;
            final String url = Strings.concat("https://api.podcast-host.example/api/podcasts/", id, "/vote");
            dataSource.request = new VotePostRequest(dataSource, url,
                    new VotePostResponseListener(dataSource), new VotePostErrorListener(dataSource), params);
            dataSource.request.setRetryPolicy(RequestManager.retryPolicy());
            dataSource.request.setTag("PodcastVotePostRemoteDataSource");
            dataSource.response = new CallbackResponder(handler, context);
            final String tag = VotePostRemoteDataSource.TAG;
            Logger2.log("Executing query: " + dataSource.request.getUrl(), tag);
            Logger2.log("with data:", tag);
            // Each parameter entry is logged through EntryTagLogger after the URL.
            dataSource.params.entrySet().forEach(new EntryTagLogger(2));
            NetworkLogger.getInstance(context);
            // Unlike the GET path, the parameters are passed to logRequest.
            NetworkLogger.logRequest(dataSource.request, dataSource.params);
            requestManager.addRequest(dataSource.request);
        }
    }

    /* Sets the vote, or clears it when the same vote is chosen again. */
    public final void toggleVote(final double vote) {
        // The Double is unboxed for the comparison below, so an unset vote must be checked for
        // null first.
        final Double currentVote = (Double) viewModel.vote.d();

        // Tapping the current vote clears it and any other star replaces it: with the vote at 3.0,
        // tapping 3 gives 0.0 and tapping 4 gives 4.0.
        final double newVote = currentVote != null && currentVote == vote ? 0.0 : vote;
        
        // The new value reaches the vote observer, which repaints the stars.
        viewModel.vote.h(newVote);
    }
}
