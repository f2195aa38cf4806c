// Stand-in for the media3 ForwardingPlayer: passes every call on to the wrapped
// player, which callers read as v or player. Subclasses override single calls. As the session's
// player wrapper it also gives the state and commands a connecting controller gets.
package j0;

import app.update.PlaybackSnapshot;

import media.ItemModel;

import java.util.List;

import q1.D0_2;

public class s_2 implements Y_2 {
    public final Y_2 v;
    public final Y_2 player;

    public s_2(Y_2 player) {
        this.v = player;
        this.player = player;
    }

    @Override
    public boolean getPlayWhenReady() {
        return v.getPlayWhenReady();
    }

    @Override
    public long getCurrentPosition() {
        return v.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return v.isPlaying();
    }

    @Override
    public ItemModel getCurrentMediaItem() {
        return v.getCurrentMediaItem();
    }

    @Override
    public int getMediaItemCount() {
        return v.getMediaItemCount();
    }

    @Override
    public ItemModel getMediaItemAt(int index) {
        return v.getMediaItemAt(index);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return v.getCurrentMediaItemIndex();
    }

    @Override
    public int getPlaybackState() {
        return v.getPlaybackState();
    }

    @Override
    public int getRepeatMode() {
        return v.getRepeatMode();
    }

    @Override
    public void play() {
        v.play();
    }

    @Override
    public void pause() {
        v.pause();
    }

    @Override
    public void prepare() {
        v.prepare();
    }

    @Override
    public void seekTo(int index, long positionMs) {
        v.seekTo(index, positionMs);
    }

    @Override
    public void setMediaItems(List<ItemModel> items, int startIndex, long startPositionMs) {
        v.setMediaItems(items, startIndex, startPositionMs);
    }

    @Override
    public void replaceMediaItem(int index, ItemModel item) {
        v.replaceMediaItem(index, item);
    }

    @Override
    public void E0() {
        v.E0();
    }

    @Override
    public void H() {
        v.H();
    }

    @Override
    public void J0() {
        v.J0();
    }

    @Override
    public void W() {
        v.W();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        v.setRepeatMode(repeatMode);
    }

    @Override
    public void setAudioAttributes(AudioParameters attributes, boolean handleAudioFocus) {
        v.setAudioAttributes(attributes, handleAudioFocus);
    }

    @Override
    public void addListener(W_2 listener) {
        // The listener goes to the wrapped player as it is; media3's ForwardingPlayer wraps it so
        // that callbacks name the forwarding player as their source.
        v.addListener(listener);
    }

    @Override
    public void removeListener(W_2 listener) {
        v.removeListener(listener);
    }

    @Override
    public void release() {
        v.release();
    }

    @Override
    public boolean canAdvertiseSession() {
        return v.canAdvertiseSession();
    }

    /** replaceMediaItem under the name the service uses for its pending replacement. */
    public final void replaceItem(Integer index, ItemModel item) {
        replaceMediaItem(index, item);
    }

    /** The current index and position under the names the session's player task reads. */
    public final int currentItemIndex() {
        return getCurrentMediaItemIndex();
    }

    public final long currentPosition() {
        return getCurrentPosition();
    }

    public final PlaybackSnapshot snapshot() {
        return new PlaybackSnapshot();
    }

    /** Every player command, as a session grants them by default. */
    public final U_2 getAvailableCommands() {
        // Always D0_2.f, whatever the wrapped player allows; media3's ForwardingPlayer returns the
        // wrapped player's own commands.
        return D0_2.f;
    }
}
