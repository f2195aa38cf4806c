/*
 * Row holder for podcast episodes. It keeps its adapter and binding and wires the vote, audio and
 * video buttons to EpisodeClickListener with action codes 0, 1 and 2, so each tap reaches the
 * matching branch.
 */
package adapters;

import app.media.ui.PodcastEpisodeBinding;
import app.recycler.ViewHolder;

public final class EpisodeViewHolder extends ViewHolder {
    public final PodcastEpisodeAdapter adapter;
    public final PodcastEpisodeBinding binding;

    public EpisodeViewHolder(PodcastEpisodeAdapter podcastEpisodeAdapter, PodcastEpisodeBinding podcastEpisodeBinding) {
        super(podcastEpisodeBinding.root);
        this.adapter = podcastEpisodeAdapter;
        this.binding = podcastEpisodeBinding;
        podcastEpisodeBinding.voteButton.setOnClickListener(new EpisodeClickListener(this, 0));
        podcastEpisodeBinding.audioButton.setOnClickListener(new EpisodeClickListener(this, 1));
        podcastEpisodeBinding.videoButton.setOnClickListener(new EpisodeClickListener(this, 2));
    }
}
