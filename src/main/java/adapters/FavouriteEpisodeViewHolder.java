/*
 * Binds one favourite-episode row and routes its two taps to the favourites fragment. A tap on the
 * audio area builds the playable queue from the adapter's whole item list and passes the tapped
 * episode's index in it; a tap on the video icon passes the episode alone.
 */
package adapters;

import app.favourites.FavouritesFragment;
import app.media.ui.FavouritesBinding;
import app.notifications.EpisodesSourceFactory;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.util.ArrayList;

import app.recycler.ViewHolder;
import logging.Logger2;

/**
 * A row of the favourite episodes list (FavouritesAdapter type 0). The audio marker plays the
 * favourite episodes from this row on; the video marker opens the episode's video.
 */
public final class FavouriteEpisodeViewHolder extends ViewHolder implements View.OnClickListener {

    public final FavouritesAdapter adapter;

    public final FavouritesBinding binding;

    public FavouriteEpisodeViewHolder(FavouritesAdapter adapter, FavouritesBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ((ConstraintLayout) binding.audioLayout).setOnClickListener(this);
        ((View) binding.videoIcon).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Logger2.handleClick(view);
        int position = getPosition();
        // -1 means the row is no longer bound to an item.
        if (position == -1) {
            return;
        }
        FavouritesFragment fragment = (FavouritesFragment) adapter.fragment;
        // Only the audio area and the video icon get this listener, so any other view arriving
        // here is the video icon.
        if (view == binding.audioLayout) {
            // As the episode list's play (EpisodeClickListener 1): only the playable episodes are
            // queued, and the index is the tapped one's in that queue.
            PodcastEpisodeModel tapped = (PodcastEpisodeModel) adapter.items.get(position);
            // Example: items [A without a source, B, C] and a tap on C at position 2 give the
            // queue [B, C] and index 1. A tapped episode with no playable source starts nothing.
            ArrayList playable = new ArrayList();
            for (Object episode : adapter.items) {
                if (EpisodesSourceFactory.getPlayableSource((PodcastEpisodeModel) episode) != null) {
                    playable.add(episode);
                }
            }
            if (playable.contains(tapped)) {
                fragment.onEpisodeSelected(playable.indexOf(tapped), playable);
            }
        } else {
            fragment.onEpisodeAction((PodcastEpisodeModel) adapter.items.get(position));
        }
    }
}
