// Stand-in for the media3 ExoPlayer implementation: a plain host player. It keeps
// the playlist, the current index, the position, the repeat mode and the play state, and tells its
// listeners of each change. It decodes no audio and opens no stream, so a prepared playlist is
// ready at once and the position runs on the clock while playing.
package q0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import j0.AudioParameters;
import media.ItemModel;
import j0.K_2;
import j0.W_2;
import j0.h0_2;
import j0.s0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import m0.u_2;

public final class G implements ExoPlayer {
    // Reasons as media3 numbers them.
    static final int TRANSITION_REPEAT = 0;
    static final int TRANSITION_SEEK = 2;
    static final int TRANSITION_PLAYLIST_CHANGED = 3;
    static final int PLAY_WHEN_READY_USER_REQUEST = 1;
    static final int PLAY_WHEN_READY_BECOMING_NOISY = 3;
    static final long TIME_UNSET = -9223372036854775807L;
    static final long MAX_SEEK_TO_PREVIOUS_MS = 3000;

    /** The playback thread's side; C is its handler, whose message 23 sets pause at item end. */
    public final Internal F;
    /** The listener set; f sends one event to every listener. */
    public final ListenerSet G;
    /** Pause at the end of each item; the app sets it for songs and tells F with message 23. */
    public boolean g0;
    public s0_2 z0;
    public final r0.e M;
    public boolean released;
    public final NoisyManager noisyManager;

    private final Looper applicationLooper;
    private final ArrayList<ItemModel> items = new ArrayList<>();
    private int index;
    private long positionMs;
    private long clockBaseMs;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int repeatMode;
    private AudioParameters audioAttributes = AudioParameters.DEFAULT;
    private Surface surface;

    public G(PlayerBuilder builder) {
        this.applicationLooper = builder.looper;
        this.F = new Internal(applicationLooper);
        this.G = new ListenerSet();
        this.M = new r0.e();
        this.noisyManager = new NoisyManager(builder.context);
    }

    /** The playback side; here its handler runs on the application looper. */
    public static final class Internal {
        public final u_2 C;
        public boolean pauseAtEndOfMediaItems;

        Internal(Looper looper) {
            this.C = new u_2(new Handler(looper, message -> {
                if (message.what == 23) {
                    pauseAtEndOfMediaItems = message.arg1 != 0;
                    return true;
                }
                return false;
            }));
        }
    }

    public static final class ListenerSet {
        public final CopyOnWriteArrayList<W_2> listeners = new CopyOnWriteArrayList<>();

        public void f(int eventFlag, C_2 event) {
            for (W_2 listener : listeners) {
                event.invoke(listener);
            }
        }
    }

    /** Pauses the player when audio is about to come out of the speaker, while enabled. */
    public final class NoisyManager extends BroadcastReceiver {
        private final Context context;
        private boolean enabled;

        NoisyManager(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setEnabled(boolean enabled) {
            if (enabled == this.enabled) {
                return;
            }
            this.enabled = enabled;
            if (enabled) {
                context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            } else {
                context.unregisterReceiver(this);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                setPlayWhenReady(false, PLAY_WHEN_READY_BECOMING_NOISY);
            }
        }
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    // The short name of verifyApplicationThread.
    public void H1() {
        verifyApplicationThread();
    }

    // Sets the video output; the surface is kept though nothing is drawn on it.
    public void A1(Surface surface) {
        this.surface = surface;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public long getCurrentPosition() {
        // The position runs on with the clock without bound, so no item ever ends here: there is
        // no automatic move to the next item and no pause at item end, both of which ExoPlayer
        // does.
        return isPlaying() ? positionMs + SystemClock.elapsedRealtime() - clockBaseMs : positionMs;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public ItemModel getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public ItemModel getMediaItemAt(int index) {
        return items.get(index);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return index;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void play() {
        setPlayWhenReady(true, PLAY_WHEN_READY_USER_REQUEST);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false, PLAY_WHEN_READY_USER_REQUEST);
    }

    void setPlayWhenReady(boolean playWhenReady, int reason) {
        if (released || playWhenReady == this.playWhenReady) {
            return;
        }
        Snapshot before = new Snapshot();
        this.playWhenReady = playWhenReady;
        for (W_2 listener : G.listeners) {
            listener.z(reason, playWhenReady);
        }
        notifyChanges(before, -1);
    }

    @Override
    public void prepare() {
        if (released || state != STATE_IDLE) {
            return;
        }
        Snapshot before = new Snapshot();
        // A non-empty playlist goes straight to ready here, where ExoPlayer reports buffering
        // first.
        state = items.isEmpty() ? STATE_ENDED : STATE_READY;
        notifyChanges(before, -1);
    }

    @Override
    public void seekTo(int index, long positionMs) {
        if (released || index < 0 || (!items.isEmpty() && index >= items.size())) {
            return;
        }
        Snapshot before = new Snapshot();
        this.index = items.isEmpty() ? 0 : index;
        this.positionMs = Math.max(0, positionMs == TIME_UNSET ? 0 : positionMs);
        this.clockBaseMs = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED && !items.isEmpty()) {
            // Ready at once again; after a seek from ended, ExoPlayer reports buffering first.
            state = STATE_READY;
        }
        // No position discontinuity is reported, though ExoPlayer tells listeners of one for every
        // seek.
        notifyChanges(before, TRANSITION_SEEK);
    }

    @Override
    public void setMediaItems(List<ItemModel> items, int startIndex, long startPositionMs) {
        if (released) {
            return;
        }
        Snapshot before = new Snapshot();
        this.items.clear();
        this.items.addAll(items);
        // An unset index (-1) starts from the first item.
        this.index = startIndex < 0 || startIndex >= items.size() ? 0 : startIndex;
        this.positionMs = startPositionMs == TIME_UNSET ? 0 : Math.max(0, startPositionMs);
        this.clockBaseMs = SystemClock.elapsedRealtime();
        if (state != STATE_IDLE) {
            state = this.items.isEmpty() ? STATE_ENDED : STATE_READY;
        }
        h0_2 timeline = new h0_2(this.items);
        for (W_2 listener : G.listeners) {
            listener.T(timeline, 0);
        }
        notifyChanges(before, TRANSITION_PLAYLIST_CHANGED);
    }

    @Override
    public void replaceMediaItem(int index, ItemModel item) {
        if (released || index < 0 || index >= items.size()) {
            return;
        }
        items.set(index, item);
        h0_2 timeline = new h0_2(items);
        for (W_2 listener : G.listeners) {
            listener.T(timeline, 0);
        }
        // The replaced item keeps its place, so only its metadata changes for the listeners.
        if (index == this.index) {
            for (W_2 listener : G.listeners) {
                listener.k(item.d);
                listener.onMediaMetadataChanged(item.d);
            }
        }
    }

    private int nextIndex() {
        if (index + 1 < items.size()) {
            return index + 1;
        }
        return repeatMode == 2 && !items.isEmpty() ? 0 : -1;
    }

    private int previousIndex() {
        if (index > 0) {
            return index - 1;
        }
        return repeatMode == 2 && !items.isEmpty() ? items.size() - 1 : -1;
    }

    // Seek to next: the next item, if there is one.
    @Override
    public void E0() {
        H();
    }

    // Seek to the next item.
    @Override
    public void H() {
        int next = nextIndex();
        if (next != -1) {
            seekTo(next, 0);
        }
    }

    // Seek to previous: the previous item near the start of this one, else the start of this one.
    @Override
    public void J0() {
        int previous = previousIndex();
        if (previous != -1 && getCurrentPosition() <= MAX_SEEK_TO_PREVIOUS_MS) {
            seekTo(previous, 0);
        } else {
            seekTo(index, 0);
        }
    }

    // Seek to the previous item.
    @Override
    public void W() {
        int previous = previousIndex();
        if (previous != -1) {
            seekTo(previous, 0);
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Only stored; ExoPlayer also tells its listeners of the new repeat mode.
        this.repeatMode = repeatMode;
    }

    @Override
    public void setAudioAttributes(AudioParameters attributes, boolean handleAudioFocus) {
        // handleAudioFocus is ignored and no audio focus is ever requested, unlike ExoPlayer,
        // which manages focus when it is true.
        this.audioAttributes = attributes;
    }

    @Override
    public void addListener(W_2 listener) {
        G.listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(W_2 listener) {
        G.listeners.remove(listener);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        positionMs = getCurrentPosition();
        noisyManager.setEnabled(false);
        state = STATE_IDLE;
        released = true;
        G.listeners.clear();
    }

    @Override
    public boolean canAdvertiseSession() {
        return true;
    }

    /** The state the listeners last saw, to tell them what a change altered. */
    private final class Snapshot {
        final ItemModel item = getCurrentMediaItem();
        final int itemIndex = index;
        final int playbackState = state;
        final boolean playing = isPlaying();

        Snapshot() {
            // Fix the position reached so far before the state that runs the clock changes.
            positionMs = getCurrentPosition();
            clockBaseMs = SystemClock.elapsedRealtime();
        }
    }

    private void notifyChanges(Snapshot before, int transitionReason) {
        ItemModel item = getCurrentMediaItem();
        if (transitionReason != -1 && (item != before.item || index != before.itemIndex)) {
            for (W_2 listener : G.listeners) {
                listener.P(transitionReason, item);
                listener.onMediaItemTransition(transitionReason, item);
            }
            K_2 metadata = getMediaMetadata();
            for (W_2 listener : G.listeners) {
                listener.k(metadata);
                listener.onMediaMetadataChanged(metadata);
            }
        }
        if (state != before.playbackState) {
            for (W_2 listener : G.listeners) {
                listener.E(state);
            }
        }
        boolean playing = isPlaying();
        if (playing != before.playing) {
            for (W_2 listener : G.listeners) {
                listener.Y(playing);
            }
        }
    }
}
