package app.media;

import app.ehr.core.ResponseBase;

import logging.Logger2;

import app.notifications.PlaybackSession;

import player.RadioViewModel;
import player.VoteRequest;

import com.quatanix.ehr.data.models.SponsorPrerollAdModel;

import j0.H_2;
import j0.Y_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor fixes the mode. Mode 0 is a preroll check for a station and mode 1 a vote. The
 * types of target and payload depend on the mode.
 */
public final class PrerollResponseTask extends ResponseBase {
    public final Object target;
    public final int mode;
    public final String modelId;
    public final Object payload;

    public PrerollResponseTask(PlaybackSession playbackSession, Y_2 player, String stationId) {
        this.mode = 0;
        this.target = playbackSession;
        this.payload = player;
        this.modelId = stationId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                JSONObject result = this.response;
                // A null response leaves the preroll ad unset.
                if (result != null) {
                    SponsorPrerollAdModel sponsorPrerollAdModel = null;
                    try {
                        if (!result.isNull("sponsor_preroll_ad")) {
                            JSONObject adJson = result.getJSONObject("sponsor_preroll_ad");
                            // duration and name are required; if either is missing, the
                            // JSONException is logged and no ad is set. image_url and url may be
                            // null.
                            sponsorPrerollAdModel = new SponsorPrerollAdModel(adJson.getInt("duration"), adJson.getString("name"), adJson.isNull("image_url") ? null : adJson.getString("image_url"), adJson.isNull("url") ? null : adJson.getString("url"));
                        }
                    } catch (JSONException e) {
                        Logger2.logError(e, true);
                    }
                    // An ad without an image is never applied.
                    if (sponsorPrerollAdModel == null || sponsorPrerollAdModel.getImageUrl() == null) {
                        return;
                    }
                    H_2 currentItem = ((Y_2) this.payload).P0();
                    if (currentItem != null && currentItem.d.I != null) {
                        String modelType = currentItem.d.I.getString("EXTRA_MODEL_TYPE");
                        String currentModelId = currentItem.d.I.getString("EXTRA_MODEL_ID");
                        // The ad is applied only if the current item is still this online station,
                        // so a late reply for a station already left is dropped.
                        if (modelType != null && currentModelId != null && modelType.equals("MODEL_TYPE_ONLINE_RADIO_STATION") && currentModelId.equals(this.modelId)) {
                            ((PlaybackSession) this.target).setPrerollAd(sponsorPrerollAdModel);
                            break;
                        }
                    }
                }
                break;
            default:
                JSONObject voteResult = this.response;
                RadioViewModel radioViewModel = (RadioViewModel) this.target;
                // With a null response, the station falls back to the view model's
                // currentStationId value instead of modelId.
                String stationId = voteResult != null ? this.modelId : (String) radioViewModel.currentStationId.d();
                VoteRequest voteRequest = new VoteRequest((String) this.payload, stationId);
                radioViewModel.voteRequest.h(voteRequest);
                break;
        }
    }

    /**
     * Mode 1 uses payload, a string, as the first VoteRequest argument.
     */
    public PrerollResponseTask(RadioViewModel radioViewModel, String stationId, String payload) {
        this.mode = 1;
        this.target = radioViewModel;
        this.modelId = stationId;
        this.payload = payload;
    }
}
