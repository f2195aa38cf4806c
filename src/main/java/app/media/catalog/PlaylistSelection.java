/*
 * Both fields are final, but the list is kept as the caller passed it, so later changes to that
 * list show through.
 */
package app.media.catalog;

import java.util.List;

/**
 * The playlist that MediaLibraryCallback.onSetMediaItems rebuilds from a request's extras: its
 * items and the index to start at (-1: nothing to play).
 */
public final class PlaylistSelection {
    public final List mediaItems;
    public final int startIndex;

    public PlaylistSelection(List mediaItems, int startIndex) {
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
    }
}
