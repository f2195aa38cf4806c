// Stand-in for the media3 Player.Listener. Every callback is optional. Short
// names: D available commands, E playback state, P item transition, T timeline, Y is-playing,
// k metadata, t error, z play-when-ready (reason first). Some listeners use the plain names of the
// item-transition and metadata callbacks; the player calls both names.
package j0;

import media.ItemModel;

public interface W_2 {
    default void D(U_2 availableCommands) {
    }

    default void E(int playbackState) {
    }

    default void P(int reason, ItemModel mediaItem) {
    }

    default void T(h0_2 timeline, int reason) {
    }

    default void Y(boolean isPlaying) {
    }

    default void k(K_2 metadata) {
    }

    default void t(Q_2 error) {
    }

    default void z(int reason, boolean playWhenReady) {
    }

    default void onMediaItemTransition(int reason, ItemModel mediaItem) {
    }

    default void onMediaMetadataChanged(K_2 metadata) {
    }

    default void onVideoSizeChanged(s0_2 videoSize) {
    }
}
