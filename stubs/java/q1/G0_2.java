// Stand-in for the media3 MediaSession.MediaItemsWithStartPosition: the items a
// set-media-items request ends with, and where to start.
package q1;

import media.ItemModel;

import java.util.ArrayList;
import java.util.List;

public final class G0_2 {
    public final List<ItemModel> mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public G0_2(List<ItemModel> mediaItems, int startIndex, long startPositionMs) {
        this.mediaItems = new ArrayList<>(mediaItems);
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
