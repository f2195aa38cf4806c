/*
 * Turns a finished vote request into view model updates. run reads the response or errorMessage
 * fields from ResponseBase and writes messages, vote and viewState, which the fragment's observers
 * then apply to the screen.
 */
package app.ui.episodevote;

import app.ehr.core.ResponseBase;
import logging.Logger2;

import com.quatanix.ehr.data.models.MessageModel;

import org.json.JSONException;

/** Handles the result of loading (kind 0) or saving (otherwise) an episode vote. */
public final class VoteResponseHandler extends ResponseBase {
    public final int kind;
    public final EpisodeVoteViewModel viewModel;

    public VoteResponseHandler(EpisodeVoteViewModel episodeVoteViewModel, int i) {
        this.kind = i;
        this.viewModel = episodeVoteViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        EpisodeVoteViewModel episodeVoteViewModel = this.viewModel;
        switch (i) {
            case 0:
                // On a successful load, the "vote" field becomes the current vote, and only then
                // is the view set back to normal. A missing field throws JSONException and posts a
                // parse-error message instead, which also closes the dialog.
                if (this.response != null) {
                    try {
                        episodeVoteViewModel.vote.setValue(this.response.getString("vote"));
                        episodeVoteViewModel.viewState.setValue("VIEW_STATE_NORMAL");
                        return;
                    } catch (JSONException e) {
                        Logger2.error(e, true);
                        episodeVoteViewModel.messages.setValue(new MessageModel("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", episodeVoteViewModel.strings.getString("error_json_parse")));
                        return;
                    }
                }
                // A null response counts as failure, and errorMessage is shown as it is.
                String str = this.errorMessage;
                episodeVoteViewModel.getClass();
                episodeVoteViewModel.messages.setValue(new MessageModel("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", str));
                return;
            default:
                // A successful save posts the localized "vote_saved" message, which also closes
                // the dialog through observer kind 0.
                if (this.response != null) {
                    episodeVoteViewModel.messages.setValue(new MessageModel("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID", "TYPE_SUCCESS", episodeVoteViewModel.strings.getString("vote_saved")));
                    episodeVoteViewModel.viewState.setValue("VIEW_STATE_NORMAL");
                    return;
                }
                String str2 = this.errorMessage;
                episodeVoteViewModel.getClass();
                episodeVoteViewModel.messages.setValue(new MessageModel("PODCAST_EPISODE_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", str2));
                return;
        }
    }
}
