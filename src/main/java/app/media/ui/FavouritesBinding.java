/*
 * Groups the views of three unrelated layouts into one class of untyped Object fields, so a single
 * holder type can be passed wherever any of those layouts is used. Nothing records which layout
 * filled an instance, and any field its creator did not assign keeps Java's default of null.
 */
package app.media.ui;

/**
 * Views of three layouts share this holder: the favourites page (songs and episodes sections,
 * FavouritesFragment), a favourite episode row (FavouritesAdapter type 0) and a podcast card
 * (MediaListAdapter). Each creator fills only its own fields; readers cast them to the view class.
 */
public final class FavouritesBinding {
    /**
     * Every field here, root included, is typed Object, so a cast to the wrong view class fails
     * only at run time.
     */
    public Object root;

    // Favourites page
    public Object songsButton;
    public Object songsProgress;
    public Object songsList;
    public Object songsDescription;
    public Object songsTitle;
    public Object episodesButton;
    public Object episodesProgress;
    public Object episodesList;
    public Object episodesDescription;
    public Object episodesTitle;

    // Favourite episode row
    public Object addToAppButton;
    public Object addToCalendarButton;
    public Object listenButton;
    public Object artwork;
    public Object videoIcon;
    public Object podcastName;
    public Object title;
    public Object audioLayout;
    public Object card;

    // Podcast card
    public Object actionButton;
    public Object cardLayout;
    public Object clickableLayout;
    public Object dateText;
    public Object descriptionText;
    public Object podcastImage;
    public Object starsLayout;
    public Object titleText;
    public Object viewButton;
}
