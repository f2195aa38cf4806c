/*
 * Declares the two ways an episode list reports a choice to its host: a position together with the
 * whole list, or a single episode.
 */
package callbacks;

import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.util.ArrayList;

/**
 * Host of an episode list (EpisodeClickListener): play starts the queue of playable episodes at an
 * index, the other action opens the episode.
 */
public interface FavouritesCallbacks {
    void onEpisodeSelected(int index, ArrayList episodes);

    void onEpisodeAction(PodcastEpisodeModel episode);
}
