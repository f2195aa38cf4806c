/*
 * Applies the outcome of a finished request to the object held in target, with type choosing both
 * the cast and the handling. Each branch reads response, inherited from ResponseBase, and treats
 * null as failure, falling back to the inherited errorMessage. On a non-null response, most
 * branches parse JSON through EpisodeParser or AppHelpers and hand the result to the target
 * through h. A JSONException is logged with Logger2 and, in types 0 to 2, also reported to the
 * target as an error. Callers must pair type with the matching target class, or the cast throws
 * ClassCastException.
 */
package app.podcast.ui;

import app.notifications.LanguageListAdapter;

import app.startup.EpisodeParser;


import app.ehr.core.ResponseBase;

import androidx.lifecycle.x_2;

import app.dispatch.Localizer;

import app.util.AppHelpers;

import app.contactus.ContactUsViewModel;

import app.account.DeleteAccountViewModel;

import podcasts.PodcastsViewModel;

import song.SongViewModel;

import logging.Logger2;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.SongModel;

import com.quatanix.ehr.ui.fragments.my_profile_information.ProfileViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a finished request for the target selected by type.
 */
public final class ResponseTask extends ResponseBase {
    /**
     * Selects the branch in run: 0 EpisodesViewModel, 1 PodcastsViewModel, 2 SongViewModel, 3
     * Localizer, 4 ProfileViewModel, 5 ContactUsViewModel; any other value, including negatives,
     * goes to DeleteAccountViewModel.
     */
    public final int type;
    /**
     * Held as Object; run casts it to the class that type names.
     */
    public final Object target;

    public ResponseTask(int i, Object obj) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next.
        switch (type) {
            case 0:
                JSONObject jSONObject = this.response;
                EpisodesViewModel podcastEpisodesViewModel = (EpisodesViewModel) this.target;
                if (jSONObject != null) {
                    try {
                        // The list is replaced before viewState moves to VIEW_STATE_NORMAL, and
                        // the catch sets the same state, so both outcomes leave the initial
                        // VIEW_STATE_LOADING.
                        podcastEpisodesViewModel.episodes = EpisodeParser.parseEpisodes(
                                jSONObject.getJSONArray("episodes"));
                        podcastEpisodesViewModel.viewState.h("VIEW_STATE_NORMAL");
                    } catch (JSONException e) {
                        // A payload lacking the episodes array makes getJSONArray throw here, so
                        // the user sees the localized error_json_parse text rather than the
                        // server's errorMessage.
                        Logger2.log(e, true);
                        podcastEpisodesViewModel.messages.h(new MessageModel(
                                "PODCAST_EPISODES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR",
                                podcastEpisodesViewModel.strings.getString("error_json_parse")));
                        podcastEpisodesViewModel.viewState.h("VIEW_STATE_NORMAL");
                    }
                    // Returning here keeps the null-response path below from also running after a
                    // handled response.
                    return;
                }
                // A null response means the request failed, so the inherited errorMessage is shown
                // as it stands.
                podcastEpisodesViewModel.messages.h(new MessageModel(
                        "PODCAST_EPISODES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR",
                        this.errorMessage));
                podcastEpisodesViewModel.viewState.h("VIEW_STATE_NORMAL");
                return;
            case 1:
                JSONObject jSONObject2 = this.response;
                PodcastsViewModel podcastsViewModel = (PodcastsViewModel) this.target;
                if (jSONObject2 != null) {
                    try {
                        JSONArray jSONArray = jSONObject2.getJSONArray("podcasts");
                        // Parsed podcasts are stored on the view model's podcastRepository, and
                        // categoriesLiveData then receives null through h rather than the list
                        // itself.
                        podcastsViewModel.podcastRepository.podcasts = EpisodeParser.parsePodcasts(jSONArray);
                        podcastsViewModel.categoriesLiveData.h(null);
                    } catch (JSONException e2) {
                        Logger2.log(e2, true);
                        podcastsViewModel.messageLiveData.h(new MessageModel(
                                "PODCASTS_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR",
                                podcastsViewModel.preferences.getString("error_json_parse")));
                        // Only the parse-error path sets viewStateLiveData here.
                        podcastsViewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
                    }
                    return;
                }
                podcastsViewModel.messageLiveData.h(new MessageModel(
                        "PODCASTS_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", this.errorMessage));
                podcastsViewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
                return;
            case 2:
                JSONObject jSONObject3 = this.response;
                SongViewModel songViewModel = (SongViewModel) this.target;
                if (jSONObject3 != null) {
                    try {
                        SongModel parseSong = AppHelpers.parseSong(jSONObject3.getJSONObject("song"));
                        // A song is handed to songLiveData only when getAudioUrl gives a non-null
                        // value; otherwise the no_audio_url_defined message goes out instead.
                        boolean hasAudioUrl = LanguageListAdapter.getAudioUrl(parseSong) != null;
                        x_2 songLiveData = songViewModel.songLiveData;
                        Localizer preferences = songViewModel.preferences;
                        if (hasAudioUrl) {
                            songLiveData.h(parseSong);
                        } else {
                            // The exception is created only for logging and is not thrown, so run
                            // goes on to post the error message.
                            Logger2.log(new Exception("Song does not contain audio url."), true);
                            SongViewModel.postErrorMessage(songViewModel, preferences.getString("no_audio_url_defined"));
                        }
                    } catch (JSONException e3) {
                        Logger2.log(e3, true);
                        SongViewModel.postErrorMessage(songViewModel,
                                songViewModel.preferences.getString("error_json_parse"));
                    }
                    return;
                }
                // The request failed, so the inherited errorMessage is passed to postErrorMessage.
                SongViewModel.postErrorMessage(songViewModel, this.errorMessage);
                return;
            case 3:
                // Here target is the Localizer itself, whose adapter field is cast to
                // LanguageListAdapter to reach the two station holders.
                Localizer localizer = (Localizer) this.target;
                JSONObject jSONObject4 = this.response;
                if (jSONObject4 != null) {
                    try {
                        // The two arrays are handled in order: if online_radio_stations is
                        // missing, the FM stations have already been handed over before the
                        // exception, so the FM list updates while the online list does not.
                        ArrayList parseRadioStations = AppHelpers
                                .parseRadioStations(jSONObject4.getJSONArray("fm_radio_stations"));
                        ((x_2) ((LanguageListAdapter) localizer.adapter).fmRadioStations).h(
                                parseRadioStations);
                        ((x_2) ((LanguageListAdapter) localizer.adapter).onlineRadioStations).h(
                                AppHelpers.parseRadioStations(
                                        this.response.getJSONArray("online_radio_stations")));
                        return;
                    } catch (JSONException e4) {
                        // Type 3 has no message path: both a parse error and a null response end
                        // with nothing more handed to the target.
                        Logger2.log(e4, true);
                    }
                }
                return;
            case 4:
                JSONObject jSONObject5 = this.response;
                ProfileViewModel myProfileInformationViewModel = (ProfileViewModel) this.target;
                if (jSONObject5 != null) {
                    // The raw response goes to saveProfile unparsed; the data_saved message and
                    // the state change follow only after saveProfile returns.
                    myProfileInformationViewModel.repository.saveProfile(jSONObject5);
                    myProfileInformationViewModel.pendingItems.h(
                            new MessageModel("MY_PROFILE_INFORMATION_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID",
                                    "TYPE_SUCCESS",
                                    myProfileInformationViewModel.preferences.getString("data_saved")));
                    myProfileInformationViewModel.viewState.h("VIEW_STATE_NORMAL");
                    return;
                }
                // A null response means the save failed, so errorMessage is shown and the view
                // state is reset.
                myProfileInformationViewModel.pendingItems.h(
                        new MessageModel("MY_PROFILE_INFORMATION_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID",
                                "TYPE_ERROR", this.errorMessage));
                myProfileInformationViewModel.viewState.h("VIEW_STATE_NORMAL");
                return;
            case 5:
                JSONObject jSONObject6 = this.response;
                ContactUsViewModel contactViewModel = (ContactUsViewModel) this.target;
                if (jSONObject6 != null) {
                    // Success passes null to successEvent and leaves viewState untouched; only the
                    // failure path below resets it.
                    contactViewModel.successEvent.h(null);
                    return;
                }
                contactViewModel.messageEvent.h(new MessageModel(
                        "CONTACTS_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", this.errorMessage));
                contactViewModel.viewState.h("VIEW_STATE_NORMAL");
                return;
            // Reached by any type outside 0 to 5.
            default:
                JSONObject jSONObject7 = this.response;
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.target;
                if (jSONObject7 != null) {
                    // The session is cleared before errorLiveData receives null; the failure path
                    // leaves the session as it is and reports through resultLiveData.
                    deleteAccountViewModel.settings.clearSession();
                    deleteAccountViewModel.errorLiveData.h(null);
                    return;
                }
                deleteAccountViewModel.resultLiveData.h(new MessageModel(
                        "DELETE_ACCOUNT_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", this.errorMessage));
                deleteAccountViewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
                return;
        }
    }
}
