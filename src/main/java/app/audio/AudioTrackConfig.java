/*
 * Holds the settings for one output track and turns them into an AudioTrack. createAudioTrack
 * calls buildAudioTrack, which picks one of three construction paths by platform level, then
 * returns the track only if it reports STATE_INITIALIZED. Otherwise it releases the track and
 * throws AudioTrackInitException carrying the sample rate, channel mask, buffer size, format and
 * whether offload was requested. buildAudioAttributes supplies the attributes for the two newer
 * paths.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioTrack;

import j0.AudioParameters;
import media.TrackFormat;

import util.AppUtils;

import app.processing.OffloadSettings;

// Configuration for an {@link AudioTrack}.
public final class AudioTrackConfig {
    public final TrackFormat format;
    public final int sourceMode;
    /**
     * Value 1 requests offloaded playback on the builder path and sets the offload flag of any
     * AudioTrackInitException; other values give normal playback.
     */
    public final int offloadMode;
    public final int outputSampleRate;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    /**
     * Passed as the track's buffer size in bytes on every construction path.
     */
    public final int bufferSize;
    public final OffloadSettings audioProcessors;
    public final boolean tunneling;
    public final boolean offloadEnabled;
    /**
     * When true, the track gets fixed movie and media attributes with the hardware A/V sync flag
     * instead of the attributes from AudioParameters.
     */
    public final boolean hardwareAvSync;

    public AudioTrackConfig(
        TrackFormat format,
        int sourceMode,
        int offloadMode,
        int outputSampleRate,
        int sampleRate,
        int channelConfig,
        int encoding,
        int bufferSize,
        OffloadSettings audioProcessors,
        boolean tunneling,
        boolean offloadEnabled,
        boolean hardwareAvSync) {
        this.format = format;
        this.sourceMode = sourceMode;
        this.offloadMode = offloadMode;
        this.outputSampleRate = outputSampleRate;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.audioProcessors = audioProcessors;
        this.tunneling = tunneling;
        this.offloadEnabled = offloadEnabled;
        this.hardwareAvSync = hardwareAvSync;
    }

    public AudioTrack createAudioTrack(AudioParameters audioParameters, int audioSessionId)
        throws AudioTrackInitException {
        int offloadMode = this.offloadMode;
        AudioTrack audioTrack;
        try {
            audioTrack = buildAudioTrack(audioParameters, audioSessionId);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // Construction failures carry state 0 and the thrown exception as cause; the later
            // failure passes the track's own state and a null cause.
            throw new AudioTrackInitException(
                0,
                sampleRate,
                channelConfig,
                bufferSize,
                format,
                offloadMode == 1,
                e);
        }

        int state = audioTrack.getState();
        // STATE_INITIALIZED is the only state returned to the caller.
        if (state == AudioTrack.STATE_INITIALIZED) {
            return audioTrack;
        }

        // The unusable track is released before throwing, and any failure while releasing is
        // swallowed so the init error below is still the one reported.
        try {
            audioTrack.release();
        } catch (Exception e) {
            // Ignore failures to release the track.
        }

        throw new AudioTrackInitException(
            state, sampleRate, channelConfig, bufferSize, format, offloadMode == 1, null);
    }

    public AudioTrack buildAudioTrack(AudioParameters audioParameters, int audioSessionId) {
        // API 29 and above use the builder, the only path that can request offloaded playback; for
        // example offloadMode 1 on API 28 builds a normal track through the constructor below.
        if (AppUtils.sdkInt >= 29) {
            boolean useHardwareAvSync = this.hardwareAvSync;
            return new AudioTrack.Builder()
                .setAudioAttributes(buildAudioAttributes(audioParameters, useHardwareAvSync))
                .setAudioFormat(
                    AppUtils.buildAudioFormat(sampleRate, channelConfig, encoding))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(bufferSize)
                .setSessionId(audioSessionId)
                .setOffloadedPlayback(offloadMode == 1)
                .build();
        } else if (AppUtils.sdkInt >= 21) {
            boolean useHardwareAvSync = this.hardwareAvSync;
            return new AudioTrack(
                buildAudioAttributes(audioParameters, useHardwareAvSync),
                AppUtils.buildAudioFormat(sampleRate, channelConfig, encoding),
                bufferSize,
                AudioTrack.MODE_STREAM,
                audioSessionId);
        } else {
            // Map the audio usage to a legacy stream type
            int streamType;
            // Usages not listed fall back to stream type 3; for example usages 5 and 7 through 10
            // all share stream type 5, and usage 13 maps to 1.
            switch (audioParameters.usage) {
                case 13:
                    streamType = 1;
                    break;
                case 2:
                    streamType = 0;
                    break;
                case 3:
                    streamType = 8;
                    break;
                case 4:
                    streamType = 4;
                    break;
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                    streamType = 5;
                    break;
                case 6:
                    streamType = 2;
                    break;
                default:
                    streamType = 3;
                    break;
            }
            // Without a specific session id, the overload with no session argument is used and the
            // platform generates one.
            if (audioSessionId == AudioManager.AUDIO_SESSION_ID_GENERATE) {
                return new AudioTrack(
                    streamType,
                    sampleRate,
                    channelConfig,
                    encoding,
                    this.bufferSize,
                    AudioTrack.MODE_STREAM);
            } else {
                return new AudioTrack(
                    streamType,
                    sampleRate,
                    channelConfig,
                    encoding,
                    this.bufferSize,
                    AudioTrack.MODE_STREAM,
                    audioSessionId);
            }
        }
    }

    /**
     * Returns the platform attributes stored in audioParameters unless hardware A/V sync is
     * requested, in which case audioParameters is not read at all.
     */
    public static AudioAttributes buildAudioAttributes(
        AudioParameters audioParameters, boolean useHardwareAvSync) {
        if (useHardwareAvSync) {
            return new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        } else {
            return audioParameters.getPlatformAttributes().audioAttributes;
        }
    }
}
