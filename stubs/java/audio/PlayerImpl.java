// Stand-in for the media3 audio renderer that reports audio sink errors through eventDispatcher
// and is asked for more data through playbackCallback.
package audio;

import video.ViewAction;

public final class PlayerImpl {
    public final ViewAction eventDispatcher;
    public app.playback.PlaybackCallback playbackCallback;

    public PlayerImpl(ViewAction eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
