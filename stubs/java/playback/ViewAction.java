// Stand-in for the task media3's player runs to change its skip-silence setting: source is the
// player whose state it changes.
package playback;

public final class ViewAction {
    public Player source;

    /** The player: its skip-silence state. */
    public static final class Player {
        public player.ViewState state;
    }
}
