/*
 * Nine View fields and no constructor, so each field is null until the fragment's lookup assigns
 * it, and readers must run only after that.
 */
package app.media.ui;

import android.view.View;

/**
 * Views of the podcast detail screen (fragment_podcast_detail). PodcastDetailFragment looks them
 * up and fills the fields one by one; readers cast them.
 */
public final class PodcastDetailBinding {
    public View voteButton;
    public View shareButton;
    public View episodesContainer;
    public View podcastImage;
    public View progressBar;
    public View descriptionText;
    public View nameText;
    public View contentContainer;
    public View ratingContainer;
}
