/*
 * Turns a podcast-catalog response into media items for a browse callback and keeps the parsed
 * data on the shared PodcastItemBuilder. Kind 0 reads the "podcasts" array into the builder's
 * store and returns its featured items. Other kinds read "episodes", keep only the episodes
 * EpisodesSourceFactory can build a source for, save them on the builder and return them as
 * episode items. A failed request or a missing array is reported through
 * MediaBrowserTree.notifyError instead of a result.
 */
package app.media.catalog;

import app.ehr.core.ResponseBase;
import app.media.ui.MediaBrowserTree;
import app.startup.EpisodeParser;

import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import app.notifications.EpisodesSourceFactory;
import logging.Logger2;
import radio.RadioCallback;
import session.Results;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PodcastLoader extends ResponseBase {
    /**
     * 0 selects the podcast list, and any other value selects the episode list.
     */
    public final int kind;
    public final PodcastItemBuilder state;
    public final RadioCallback callback;

    public PodcastLoader(PodcastItemBuilder state, RadioCallback callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final RadioCallback callback = this.callback;
        final PodcastItemBuilder state = this.state;
        JSONObject json;
        switch (kind) {
            case 0:
                json = this.response;
                if (json != null) {
                    try {
                        // getJSONArray throws before the assignment, so a response without
                        // "podcasts" keeps the store's previous list.
                        state.podcastStore.podcasts = EpisodeParser.parsePodcasts(json.getJSONArray("podcasts"));
                        callback.setResult(Results.of(state.buildFeaturedPodcastItems(), null));
                    } catch (JSONException e) {
                        Logger2.report(e, true);
                        MediaBrowserTree tree = state.callbacks;
                        String message = state.resources.getText("error_json_parse");
                        // getClass() only null-checks the tree before the static notifyError call.
                        tree.getClass();
                        MediaBrowserTree.notifyError(callback, message);
                    }
                } else {
                    MediaBrowserTree tree = state.callbacks;
                    String message = this.errorMessage;
                    tree.getClass();
                    MediaBrowserTree.notifyError(callback, message);
                    // This return and the break below end run() in the same way.
                    return;
                }
                break;
            default:
                json = this.response;
                if (json != null) {
                    try {
                        ArrayList parsed = EpisodeParser.parseEpisodes(json.getJSONArray("episodes"));
                        // The old episode list is replaced only after parsing succeeds, so a
                        // missing "episodes" array leaves it as it was.
                        state.episodes = new ArrayList<>();
                        Iterator it = parsed.iterator();
                        while (it.hasNext()) {
                            PodcastEpisodeModel podcastEpisodeModel = (PodcastEpisodeModel) it.next();
                            // Episodes that cannot be played are left out.
                            if (EpisodesSourceFactory.create(podcastEpisodeModel) != null) {
                                state.episodes.add(podcastEpisodeModel);
                            }
                        }
                        // The result holds only the filtered list: 5 parsed episodes with 2
                        // lacking a source give 3 items.
                        callback.setResult(Results.of(PodcastItemBuilder.toEpisodeItemsAgain(state.episodes), null));
                    } catch (JSONException e) {
                        Logger2.report(e, true);
                        MediaBrowserTree tree = state.callbacks;
                        String message = state.resources.getText("error_json_parse");
                        tree.getClass();
                        MediaBrowserTree.notifyError(callback, message);
                    }
                } else {
                    MediaBrowserTree tree = state.callbacks;
                    String message = this.errorMessage;
                    tree.getClass();
                    MediaBrowserTree.notifyError(callback, message);
                    return;
                }
                break;
        }
    }
}
