// Stand-in for the media3 AudioSink.InitializationException, which the audio track configuration
// names in its own package: the track state and settings that failed.
package app.audio;

import media.TrackFormat;

public final class AudioTrackInitException extends Exception {
    public final int audioTrackState;
    public final boolean isRecoverable;
    public final TrackFormat format;

    public AudioTrackInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, TrackFormat format,
            boolean isRecoverable, Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ")"
                + (isRecoverable ? " (recoverable)" : ""), cause);
        this.audioTrackState = audioTrackState;
        this.isRecoverable = isRecoverable;
        this.format = format;
    }
}
