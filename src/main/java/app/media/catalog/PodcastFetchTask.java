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

/**
 * Reads the response left by ResponseBase; each path through run ends in one callback result or
 * one notifyError call.
 */
public final class PodcastFetchTask extends ResponseBase {
    // 0 loads the podcast list, any other value loads episodes
    public final int requestType;

    public final PodcastLoader2 mediaCatalogRepository2;

    public final RadioCallback callback;

    public PodcastFetchTask(
            PodcastLoader2 mediaCatalogRepository2,
            RadioCallback callback
    ) {
        // This constructor selects the podcast list branch of run.
        this.requestType = 0;
        this.mediaCatalogRepository2 = mediaCatalogRepository2;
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
                        mediaCatalogRepository2.podcastStore.tops = EpisodeParser.parsePodcasts(podcasts);
                        callback.l(Results.d(mediaCatalogRepository2.buildPodcastItems(), null));
                    } catch (JSONException ex) {
                        Logger2.log(ex, true);
                        MediaBrowserTree.notifyError(callback, this.mediaCatalogRepository2.resources.getString("error_json_parse"));
                    }
                } else {
                    // A null response reports the request's errorMessage instead of parsing.
                    MediaBrowserTree.notifyError(callback, errorMessage);
                }
                return;
            default:
                if (response != null) {
                    try {
                        ArrayList parsed = EpisodeParser.parseEpisodes(response.getJSONArray("episodes"));
                        // A fresh list, so episodes from an earlier response never mix with these.
                        mediaCatalogRepository2.episodes = new ArrayList<>();
                        for (PodcastEpisodeModel episode : (ArrayList<PodcastEpisodeModel>) parsed) {
                            // Episodes without a source are dropped before toEpisodeItems applies
                            // its 350 limit.
                            if (EpisodesSourceFactory.createSource(episode) != null) {
                                mediaCatalogRepository2.episodes.add(episode);
                            }
                        }
                        callback.l(Results.d(PodcastLoader2.toEpisodeItems(mediaCatalogRepository2.episodes), null));
                    } catch (JSONException ex) {
                        Logger2.log(ex, true);
                        MediaBrowserTree.notifyError(callback, this.mediaCatalogRepository2.resources.getString("error_json_parse"));
                    }
                } else {
                    MediaBrowserTree.notifyError(callback, errorMessage);
                }
                return;
        }
    }

    public PodcastFetchTask(
            PodcastLoader2 mediaCatalogRepository2,
            String podcastId,
            RadioCallback callback
    ) {
        // This constructor selects the episode branch of run.
        this.requestType = 1;
        this.mediaCatalogRepository2 = mediaCatalogRepository2;
        this.callback = callback;
    }

}
