// Stand-in for the media3 audio renderer event that reports an audio sink error to listeners. The
// app adds no audio listener, so there is nobody to tell.
package audio;

import video.ViewAction;

public final class AudioEventTask implements Runnable {
    public final ViewAction dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(ViewAction dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    /**
     * Does nothing; media3 calls listener.onAudioSinkError(error) here.
     */
    @Override
    public void run() {
    }
}
