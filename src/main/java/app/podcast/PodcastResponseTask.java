/*
 * When run, turns the JSON response held in the inherited response and errorMessage fields into
 * PodcastViewModel updates. Kind 0 expects a podcast object and any other kind an episode object.
 * Parse failures and null responses become error messages through postErrorMessage.
 */
package app.podcast;

import app.notifications.EpisodesSourceFactory;

import app.ehr.core.ResponseBase;

import app.startup.EpisodeParser;

import logging.Logger2;


import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PodcastResponseTask extends ResponseBase {
    /**
     * PodcastDetailFragment passes 0 for the podcast request and 1 for the episode request; any
     * non-zero value takes the episode path.
     */
    public final int kind;
    public final PodcastViewModel viewModel;

    public PodcastResponseTask(PodcastViewModel podcastViewModel, int kind) {
        this.kind = kind;
        this.viewModel = podcastViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JSONObject podcastJson = this.response;
                PodcastViewModel podcastViewModel = this.viewModel;
                // With no response, the inherited errorMessage is posted instead.
                if (podcastJson != null) {
                    try {
                        podcastViewModel.podcastLiveData.h(EpisodeParser.parsePodcast(podcastJson.getJSONObject("podcast")));
                        // VIEW_STATE_NORMAL is set after the podcast is published so the progress
                        // bar hides; postErrorMessage resets it the same way on the error paths.
                        podcastViewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
                        break;
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                        // A missing or malformed podcast object throws JSONException, and the
                        // translated error_json_parse text is posted.
                        PodcastViewModel.postErrorMessage(podcastViewModel, podcastViewModel.strings.translate("error_json_parse"));
                        break;
                    }
                } else {
                    PodcastViewModel.postErrorMessage(podcastViewModel, this.errorMessage);
                    break;
                }
            default:
                JSONObject episodeJson = this.response;
                PodcastViewModel episodeViewModel = this.viewModel;
                if (episodeJson != null) {
                    try {
                        PodcastEpisodeModel episode = EpisodeParser.parseEpisode(episodeJson.getJSONObject("episode"));
                        // The episode is published, and thus played, only if toMediaItem builds an
                        // item from it; otherwise nothing is posted and no error is shown.
                        if (EpisodesSourceFactory.toMediaItem(episode) != null) {
                            episodeViewModel.episodeLiveData.h(episode);
                            break;
                        }
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                        PodcastViewModel.postErrorMessage(episodeViewModel, episodeViewModel.strings.translate("error_json_parse"));
                        break;
                    }
                } else {
                    PodcastViewModel.postErrorMessage(episodeViewModel, this.errorMessage);
                    break;
                }
                break;
        }
    }
}
