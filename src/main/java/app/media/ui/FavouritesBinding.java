package app.media.ui;

import android.view.View;

/**
 * The shrunk build's merged view binding of the podcast card, the podcast footer row, the
 * favourite episode row and the favourites page. Each layout's code fills the fields it looks up
 * and casts them back to their view types.
 */
public final class FavouritesBinding {
    public View root;
    public View actionButton;
    public View addToAppButton;
    public View addToCalendarButton;
    public View artwork;
    public View audioLayout;
    public View card;
    public View cardLayout;
    public View clickableLayout;
    public View dateText;
    public View descriptionText;
    public View episodesButton;
    public View episodesDescription;
    public View episodesList;
    public View episodesProgress;
    public View episodesTitle;
    public View listenButton;
    public View podcastImage;
    public View podcastName;
    public View songsButton;
    public View songsDescription;
    public View songsList;
    public View songsProgress;
    public View songsTitle;
    public View starsLayout;
    public View title;
    public View titleText;
    public View videoIcon;
    public View viewButton;
}
