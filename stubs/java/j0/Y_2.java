// Stand-in for the media3 Player interface. The player, the forwarding player and
// the media controller implement it. The short names that callers use on a Player reference
// (E, K0, O, P0, X0, f, m) are defaults over the plain ones. E0/H are seek to next (item) and
// J0/W seek to previous (item), the names the skip reporter overrides.
package j0;

import media.ItemModel;

import java.util.List;

public interface Y_2 {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    boolean getPlayWhenReady();

    long getCurrentPosition();

    boolean isPlaying();

    ItemModel getCurrentMediaItem();

    int getMediaItemCount();

    ItemModel getMediaItemAt(int index);

    int getCurrentMediaItemIndex();

    int getPlaybackState();

    int getRepeatMode();

    void play();

    void pause();

    void prepare();

    void seekTo(int index, long positionMs);

    void setMediaItems(List<ItemModel> items, int startIndex, long startPositionMs);

    void replaceMediaItem(int index, ItemModel item);

    void E0();

    void H();

    void J0();

    void W();

    void setRepeatMode(int repeatMode);

    void setAudioAttributes(AudioParameters attributes, boolean handleAudioFocus);

    void addListener(W_2 listener);

    void removeListener(W_2 listener);

    void release();

    boolean canAdvertiseSession();

    default boolean E() {
        return getPlayWhenReady();
    }

    default long K0() {
        return getCurrentPosition();
    }

    default boolean O() {
        return isPlaying();
    }

    default ItemModel P0() {
        return getCurrentMediaItem();
    }

    default int X0() {
        return getMediaItemCount();
    }

    default int f() {
        return getPlaybackState();
    }

    default void m(long positionMs) {
        seekTo(getCurrentMediaItemIndex(), positionMs);
    }

    /**
     * Only the current item's own metadata is given, or EMPTY when there is no item; media3's
     * player also merges in metadata read from the tracks.
     */
    default K_2 getMediaMetadata() {
        ItemModel item = getCurrentMediaItem();
        return item == null ? K_2.EMPTY : item.d;
    }
}
