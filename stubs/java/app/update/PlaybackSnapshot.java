// Stand-in for the media3 PlayerInfo: the player's state as a session sends it to a connecting
// controller. Controllers here read the player in process, so it holds nothing.
package app.update;

public final class PlaybackSnapshot {
}
