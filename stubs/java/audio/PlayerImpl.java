// Stand-in for the media3 audio renderer that reports audio sink errors through eventDispatcher.
package audio;

import video.ViewAction;

public final class PlayerImpl {
    public final ViewAction eventDispatcher;

    public PlayerImpl(ViewAction eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
