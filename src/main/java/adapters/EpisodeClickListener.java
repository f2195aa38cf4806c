/*
 * Handles taps on the three buttons of an episode row. Each listener is built with an action code
 * and the holder it serves. On click it reads the holder's current adapter position, looks up the
 * episode in the adapter's episodes list and reports to the adapter's host. Action 0 opens an
 * EpisodeVoteFragment for the episode, action 1 hands the host a queue of playable episodes and
 * the tapped episode's index in that queue, and any other code hands the host the episode itself.
 * Every branch first passes the view to Logger2.ignoreRapidClicks and stops when the position is
 * -1.
 */
package adapters;

import callbacks.FavouritesCallbacks;
import app.ui.episodevote.EpisodeVoteFragment;
import logging.Logger2;
import app.notifications.EpisodesSourceFactory;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r_2;

import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 and 1 have their own branches, and every other value falls to the
     * default branch.
     */
    public final int action;
    public final EpisodeViewHolder holder;

    public EpisodeClickListener(EpisodeViewHolder episodeViewHolder, int action) {
        this.action = action;
        this.holder = episodeViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Logger2.ignoreRapidClicks(view);
                EpisodeViewHolder episodeViewHolder = this.holder;
                int position = episodeViewHolder.getAdapterPosition();
                if (position != -1) {
                    PodcastEpisodeModel podcastEpisodeModel = episodeViewHolder.adapter.episodes.get(position);
                    String podcastId = podcastEpisodeModel.getPodcast().getId();
                    String episodeId = podcastEpisodeModel.getId();
                    EpisodeVoteFragment episodeVoteFragment = new EpisodeVoteFragment();
                    Bundle bundle = new Bundle();
                    // The podcast and episode ids travel to the fragment in this bundle under
                    // EXTRA_PODCAST_ID and EXTRA_EPISODE_ID.
                    bundle.putString("EXTRA_PODCAST_ID", podcastId);
                    bundle.putString("EXTRA_EPISODE_ID", episodeId);
                    episodeVoteFragment.Y(bundle);
                    // d0 is called, with the host cast to r_2 and its q() result, only when z()
                    // returns false.
                    if (!episodeVoteFragment.z()) {
                        episodeVoteFragment.d0(((r_2) episodeViewHolder.adapter.host).q(), null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Logger2.ignoreRapidClicks(view);
                EpisodeViewHolder episodeViewHolder2 = this.holder;
                int position2 = episodeViewHolder2.getAdapterPosition();
                if (position2 != -1) {
                    PodcastEpisodeAdapter podcastEpisodeAdapter = episodeViewHolder2.adapter;
                    PodcastEpisodeModel podcastEpisodeModel2 = podcastEpisodeAdapter.episodes.get(position2);
                    // Only episodes with a playable source go into the play queue.
                    ArrayList arrayList = new ArrayList();
                    for (PodcastEpisodeModel podcastEpisodeModel3 : podcastEpisodeAdapter.episodes) {
                        if (EpisodesSourceFactory.getPlayableSource(podcastEpisodeModel3) != null) {
                            arrayList.add(podcastEpisodeModel3);
                        }
                    }
                    // The index comes from the filtered list, not the adapter. For example,
                    // episodes [A without source, B, C] with C tapped at position 2 give the queue
                    // [B, C] and index 1. A tapped episode with no playable source matches
                    // nothing, so the host is not called. With duplicate ids the first match wins.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (((PodcastEpisodeModel) arrayList.get(i)).getId().equals(podcastEpisodeModel2.getId())) {
                            ((FavouritesCallbacks) podcastEpisodeAdapter.host).onEpisodeSelected(i, arrayList);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                Logger2.ignoreRapidClicks(view);
                EpisodeViewHolder episodeViewHolder3 = this.holder;
                int position3 = episodeViewHolder3.getAdapterPosition();
                if (position3 != -1) {
                    PodcastEpisodeAdapter podcastEpisodeAdapter2 = episodeViewHolder3.adapter;
                    ((FavouritesCallbacks) podcastEpisodeAdapter2.host).onEpisodeAction(podcastEpisodeAdapter2.episodes.get(position3));
                    return;
                }
                return;
        }
    }
}
