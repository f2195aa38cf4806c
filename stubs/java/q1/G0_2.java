// Stand-in for the media3 MediaSession.MediaItemsWithStartPosition (renamed q1.G0_2): the items a
// set-media-items request ends with, and where to start.
package q1;

import j0.H_2;

import java.util.ArrayList;
import java.util.List;

public final class G0_2 {
    public final List<H_2> mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public G0_2(List<H_2> mediaItems, int startIndex, long startPositionMs) {
        this.mediaItems = new ArrayList<>(mediaItems);
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
