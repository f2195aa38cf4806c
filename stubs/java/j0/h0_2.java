// Stand-in for the media3 Timeline: here the playlist as the player held it when
// the timeline changed, one window per item.
package j0;

import media.ItemModel;

import java.util.ArrayList;
import java.util.List;

public final class h0_2 {
    public final List<ItemModel> windows;

    public h0_2(List<ItemModel> items) {
        this.windows = new ArrayList<>(items);
    }

    public boolean isEmpty() {
        return windows.isEmpty();
    }
}
