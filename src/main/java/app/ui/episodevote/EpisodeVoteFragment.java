/*
 * Shows a dialog-style screen where the user sees and changes their vote on one podcast episode.
 * onCreate reads the podcast and episode ids from the arguments. G inflates the layout and fills
 * the binding, which is shared state that lives until onDestroyView. Q then ties the view model's
 * four live values to EpisodeVoteObserver, sets labels and sends the request for the current vote,
 * whose result VoteResponseHandler kind 0 writes back. onClick toggles the vote locally, and on
 * save it submits the vote through the repository with handler kind 1.
 */
package app.ui.episodevote;

import app.ipc.CallbackResponder;
import app.data.ContextHolder;
import app.media.ui.SharePopupBinding;
import app.dispatch.Localizer;
import callbacks.Host;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.notifications.EpisodesSourceFactory;
import app.remote.VoteErrorListener;
import app.remote.VoteRemoteDataSource;
import app.remote.VoteRequest;
import app.remote.VoteResponseListener;
import logging.Logger2;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class EpisodeVoteFragment extends m_2 implements View.OnClickListener {
    public static final String TAG = "App | ".concat(EpisodeVoteFragment.class.getSimpleName());
    public SharePopupBinding binding;
    public EpisodeVoteViewModel viewModel;
    public MessageWidgetFragment messageWidget;
    public Localizer stringsSource;
    public Localizer strings;
    /**
     * Both ids come only from the arguments; if the arguments are absent they stay null and later
     * end up as the text "null" in the request URL.
     */
    public String podcastId;
    public String episodeId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the fullscreen dialog style before the dialog is created, which is why this
        // happens in onCreate.
        c0(R.style.AppTheme_Dialog_Fullscreen);
        BaseBundle baseBundle = this.mArguments;
        if (baseBundle != null) {
            this.podcastId = baseBundle.getString("EXTRA_PODCAST_ID");
            this.episodeId = baseBundle.getString("EXTRA_EPISODE_ID");
        }
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_share_popup, viewGroup, false);
        // i always holds the id of the view being looked up, so if a lookup fails the exception
        // below names the first missing view. Each lookup runs only if the previous one succeeded.
        int i = R.id.cancelButton;
        ButtonBase buttonBase = (ButtonBase) views.ViewFinder.d(inflate, R.id.cancelButton);
        if (buttonBase != null) {
            i = R.id.downvoteButton;
            ImageButtonBase imageButtonBase = (ImageButtonBase) views.ViewFinder.d(inflate, R.id.downvoteButton);
            if (imageButtonBase != null) {
                i = R.id.upvoteButton;
                ImageButtonBase imageButtonBase2 = (ImageButtonBase) views.ViewFinder.d(inflate, R.id.upvoteButton);
                if (imageButtonBase2 != null) {
                    i = R.id.saveButton;
                    ButtonBase buttonBase2 = (ButtonBase) views.ViewFinder.d(inflate, R.id.saveButton);
                    if (buttonBase2 != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) views.ViewFinder.d(inflate, R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.myVoteText;
                            TextView textView = (TextView) views.ViewFinder.d(inflate, R.id.myVoteText);
                            if (textView != null) {
                                i = R.id.buttonsLayout;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views.ViewFinder.d(inflate, R.id.buttonsLayout);
                                if (linearLayoutCompat != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    i = R.id.contentLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views.ViewFinder.d(inflate, R.id.contentLayout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.imageLayout;
                                        // imageLayout is only checked to exist; it is not stored
                                        // in the binding.
                                        if (((ConstraintLayout) views.ViewFinder.d(inflate, R.id.imageLayout)) != null) {
                                            this.binding = new SharePopupBinding(constraintLayout, buttonBase, imageButtonBase, imageButtonBase2, buttonBase2, progressBar, textView, linearLayoutCompat, constraintLayout2);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. For example, with no downvoteButton in the
        // layout, i is still R.id.downvoteButton and that name appears in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null, so any code that touches binding views once the view is
        // destroyed would throw.
        this.binding = null;
    }

    @Override
    public final void Q() {
        Object obj;
        Logger2.debug("onViewCreated", TAG);
        // Without an activity, context or parent fragment, Q does nothing: viewModel stays null
        // and no click listeners are set. The parent must implement Host, or the cast below
        // throws.
        if (getActivity() == null || getContext() == null || (obj = this.mParentFragment) == null) {
            return;
        }
        this.messageWidget = ((Host) obj).getMessageWidget();
        this.stringsSource = Localizer.create(new ContextHolder(getContext().getApplicationContext(), 1));
        this.strings = Localizer.localize(getContext().getApplicationContext(), this.stringsSource);
        if (getActivity() != null) {
            // Scoped to this fragment, so the provider hands back the same EpisodeVoteViewModel
            // for as long as this fragment's view model store lives.
            EpisodeVoteViewModel episodeVoteViewModel = new ViewModelProvider(this, new EpisodeVoteViewModelFactory(getActivity().getApplication(), 0)).get(EpisodeVoteViewModel.class);
            this.viewModel = episodeVoteViewModel;
            // Observer kinds 0 to 3 match messages, widgetIds, viewState and vote in that order,
            // and are bound to the view lifecycle rather than the fragment.
            episodeVoteViewModel.messages.observe(getViewLifecycleOwner(), new EpisodeVoteObserver(this, 0));
            this.viewModel.widgetIds.observe(getViewLifecycleOwner(), new EpisodeVoteObserver(this, 1));
            this.viewModel.viewState.observe(getViewLifecycleOwner(), new EpisodeVoteObserver(this, 2));
            this.viewModel.vote.observe(getViewLifecycleOwner(), new EpisodeVoteObserver(this, 3));
        }
        ((ImageButtonBase) this.binding.upvoteButton).setOnClickListener(this);
        ((ImageButtonBase) this.binding.downvoteButton).setOnClickListener(this);
        ((ButtonBase) this.binding.cancelButton).setOnClickListener(this);
        ((ButtonBase) this.binding.saveButton).setOnClickListener(this);
        Dialog dialog = this.mDialog;
        if (dialog != null && dialog.getWindow() != null) {
            android.support.v4.media.session.b_2.u(this.mDialog.getWindow(), false);
        }
        ((TextView) this.binding.myVoteText).setText(this.strings.getString("my_vote"));
        ((ButtonBase) this.binding.cancelButton).setText(this.strings.getString("cancel"));
        ((ButtonBase) this.binding.saveButton).setText(this.strings.getString("save"));
        EpisodeVoteViewModel episodeVoteViewModel2 = this.viewModel;
        // Loading hides the content and makes the dialog non-cancelable through observer kind 2,
        // until the handler sets VIEW_STATE_NORMAL.
        episodeVoteViewModel2.viewState.setValue("VIEW_STATE_LOADING");
        // Lists the message-widget ids to clear before the request, namely the load-error id plus
        // RequestManager's error keys; observer kind 1 passes the list to removeMessages.
        ArrayList arrayList = new ArrayList();
        arrayList.add("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
        arrayList.addAll(RequestManager.errorKeys());
        episodeVoteViewModel2.widgetIds.setValue(arrayList);
        // Kind 0 reads the "vote" field from the response on success.
        VoteResponseHandler voteResponseHandler = new VoteResponseHandler(episodeVoteViewModel2, 0);
        // Loads the current vote for this episode.
        EpisodesSourceFactory repository = episodeVoteViewModel2.repository;
        // Throws at once if the repository is null.
        repository.getClass();
        Context context = (Context) repository.context;
        RequestManager requestManager = (RequestManager) repository.requestManager;
        VoteRemoteDataSource dataSource = new VoteRemoteDataSource(context, requestManager);
        // The ids are joined into the path as they are, without encoding.
        String url = "https://api.podcasts.example/api/podcasts/" + this.podcastId + "/episodes/" + this.episodeId + "/vote";
        // The data source keeps the request, and both listeners receive the data source so they
        // can route the outcome back through it.
        VoteRequest voteRequest = dataSource.request = new VoteRequest(dataSource, url, new VoteResponseListener(dataSource), new VoteErrorListener(dataSource));
        requestManager.getClass();
        voteRequest.setRetryPolicy(RequestManager.retryPolicy());
        dataSource.request.setTag("PodcastEpisodeVoteGetRemoteDataSource");
        // The responder carries the handler, which is how the eventual response reaches
        // VoteResponseHandler.run.
        dataSource.response = new CallbackResponder(voteResponseHandler, context);
        Logger2.debug("Executing query: " + dataSource.request.getUrl(), VoteRemoteDataSource.TAG);
        NetworkLogger networkLogger = NetworkLogger.getInstance(context);
        VoteRequest pendingRequest = dataSource.request;
        networkLogger.getClass();
        // Logs the request before it is queued, so it is recorded even if sending fails.
        NetworkLogger.logRequest(pendingRequest, null);
        // Only queues the request; the result arrives later through the responder and handler.
        requestManager.addRequest(dataSource.request);
    }

    @Override
    public final void onClick(View view) {
        // Starts as "neutral", so pressing the arrow that is already chosen clears the vote. For
        // example, if the vote is "upvote", pressing upvote sets "neutral"; if it is null or
        // "downvote", pressing upvote sets "upvote".
        String vote = "neutral";
        if (view == ((ImageButtonBase) this.binding.upvoteButton)) {
            boolean upvoted = false;
            if (this.viewModel.vote.getValue() != null) {
                upvoted = ((String) this.viewModel.vote.getValue()).equals("upvote");
            }
            if (!upvoted) {
                vote = "upvote";
            }
            this.viewModel.vote.setValue(vote);
        }
        if (view == ((ImageButtonBase) this.binding.downvoteButton)) {
            // Same toggle for the down arrow: "downvote" becomes "neutral", and anything else
            // becomes "downvote".
            boolean downvoted = this.viewModel.vote.getValue() != null ? ((String) this.viewModel.vote.getValue()).equals("downvote") : false;
            if (!downvoted) {
                vote = "downvote";
            }
            this.viewModel.vote.setValue(vote);
        }
        if (view == ((ButtonBase) this.binding.cancelButton)) {
            // Cancel closes the dialog without saving or restoring the vote.
            dismissInternal(false, false);
        }
        if (view == ((ButtonBase) this.binding.saveButton)) {
            Logger2.info(view);
            EpisodeVoteViewModel episodeVoteViewModel = this.viewModel;
            // Clears both the success and the error message ids, because a save can post either
            // one.
            episodeVoteViewModel.viewState.setValue("VIEW_STATE_LOADING");
            ArrayList arrayList = new ArrayList();
            arrayList.add("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID");
            arrayList.add("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
            arrayList.addAll(RequestManager.errorKeys());
            episodeVoteViewModel.widgetIds.setValue(arrayList);
            VoteResponseHandler voteResponseHandler = new VoteResponseHandler(episodeVoteViewModel, 1);
            // Sends whatever vote is current, which is null if the load never set one and no arrow
            // was pressed.
            episodeVoteViewModel.repository.submitVote(voteResponseHandler, this.podcastId, this.episodeId, (String) episodeVoteViewModel.vote.getValue());
        }
    }
}
