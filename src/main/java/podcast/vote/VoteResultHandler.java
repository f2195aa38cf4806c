/*
 * Turns a finished vote request into view model updates: type 0 handles loading the stored vote,
 * and any other type handles saving it. A non-null response counts as success; otherwise
 * errorMessage is published as an error message under the shared error widget ID. Only the success
 * paths set VIEW_STATE_NORMAL, and a failure only publishes a message.
 */
package podcast.vote;

import logging.Logger2;

import app.ehr.core.ResponseBase;

import com.quatanix.ehr.data.models.MessageModel;

import org.json.JSONException;

public final class VoteResultHandler extends ResponseBase {
    public final int type;
    public final PodcastVoteViewModel viewModel;

    public VoteResultHandler(final PodcastVoteViewModel viewModel, final int type) {
        super();

        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                if (response != null) {
                    try {
                        // A null or absent vote reads as 0, meaning no stars, since isNull is true
                        // for both; {"vote": 4} gives 4.0.
                        final Double vote =
                                response.isNull("vote") ? 0 : response.getDouble("vote");

                        viewModel.vote.h(vote);
                        viewModel.viewState.h("VIEW_STATE_NORMAL");
                    } catch (final JSONException e) {
                        // A non-numeric vote makes getDouble throw; the error is reported with a
                        // translated parse message and the vote is left as it was.
                        Logger2.logException(e, true);

                        final MessageModel message = new MessageModel(
                                "PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID",
                                "TYPE_ERROR",
                                viewModel.repository.translate("error_json_parse"));

                        viewModel.messages.h(message);
                    }
                } else {
                    final MessageModel message = new MessageModel(
                            "PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID",
                            "TYPE_ERROR",
                            errorMessage);

                    viewModel.messages.h(message);
                }
                break;
            default:
                if (response != null) {
                    // The success message uses its own widget ID, which the next save clears.
                    final MessageModel message = new MessageModel(
                            "PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID",
                                "TYPE_SUCCESS",
                                viewModel.repository.translate("vote_saved"));

                    viewModel.messages.h(message);
                    viewModel.viewState.h("VIEW_STATE_NORMAL");
                } else {
                    final MessageModel message = new MessageModel(
                            "PODCAST_MY_VOTE_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID",
                            "TYPE_ERROR",
                            errorMessage);

                    viewModel.messages.h(message);
                }
                break;
        }
    }
}
