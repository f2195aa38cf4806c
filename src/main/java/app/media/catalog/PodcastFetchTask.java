/*
 * Handles the reply to one catalog request, which is either the podcast list or one podcast's
 * episodes, chosen by the constructor used. run reads the inherited response field, and when it is
 * null it passes the inherited errorMessage to MediaBrowserTree.notifyError instead. Parsed
 * results are stored on the shared PodcastItemBuilder, turned into items and handed to the
 * callback wrapped by Results.d. On a JSON parse failure the exception is logged and the builder's
 * error_json_parse resource string is sent to the callback as an error.
 */
package app.media.catalog;

import radio.RadioCallback;

import app.ehr.core.ResponseBase;

import app.startup.EpisodeParser;

import app.notifications.EpisodesSourceFactory;

import logging.Logger2;


import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.util.ArrayList;

import org.json.JSONException;

import session.Results;

import app.media.ui.MediaBrowserTree;

public final class PodcastFetchTask extends ResponseBase {
    // 0 loads the podcast list, any other value loads episodes
    public final int requestType;

    public final PodcastItemBuilder itemBuilder;

    public final RadioCallback callback;

    /**
     * Builds a podcast-list task, since requestType 0 selects the first branch of run.
     */
    public PodcastFetchTask(
            PodcastItemBuilder itemBuilder,
            RadioCallback callback
    ) {
        this.requestType = 0;
        this.itemBuilder = itemBuilder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (requestType) {
            case 0:
                if (response != null) {
                    try {
                        var podcasts = response.getJSONArray("podcasts");
                        // The store is filled first because buildPodcastItems reads
                        // podcastStore.tops.
                        itemBuilder.podcastStore.tops = EpisodeParser.parsePodcasts(podcasts);
                        callback.l(Results.d(itemBuilder.buildPodcastItems(), null));
                    } catch (JSONException ex) {
                        // Parse failures are logged and then reported through the same error path
                        // as a missing response.
                        Logger2.log(ex, true);
                        MediaBrowserTree.notifyError(callback, this.itemBuilder.resources.getString("error_json_parse"));
                    }
                } else {
                    MediaBrowserTree.notifyError(callback, errorMessage);
                }
                return;
            default:
                if (response != null) {
                    try {
                        ArrayList parsed = EpisodeParser.parseEpisodes(response.getJSONArray("episodes"));
                        // A fresh list replaces any earlier one, so episodes from a previous
                        // request do not accumulate.
                        itemBuilder.episodes = new ArrayList<>();
                        // Only episodes for which EpisodesSourceFactory returns a non-null source
                        // are kept. Episodes without a source are left out of both the builder's
                        // list and the items sent to the callback.
                        for (PodcastEpisodeModel episode : (ArrayList<PodcastEpisodeModel>) parsed) {
                            if (EpisodesSourceFactory.createSource(episode) != null) {
                                itemBuilder.episodes.add(episode);
                            }
                        }
                        // The items are built from the filtered list on the builder, not from the
                        // raw parsed list.
                        callback.l(Results.d(PodcastItemBuilder.toEpisodeItems(itemBuilder.episodes), null));
                    } catch (JSONException ex) {
                        Logger2.log(ex, true);
                        MediaBrowserTree.notifyError(callback, this.itemBuilder.resources.getString("error_json_parse"));
                    }
                } else {
                    MediaBrowserTree.notifyError(callback, errorMessage);
                }
                return;
        }
    }

    /**
     * Builds an episode task, since requestType 1 sends run to the default branch.
     */
    public PodcastFetchTask(
            PodcastItemBuilder itemBuilder,
            String podcastId,
            RadioCallback callback
    ) {
        this.requestType = 1;
        this.itemBuilder = itemBuilder;
        this.callback = callback;
    }

}
