package app.audio;

import android.media.AudioDeviceInfo;

// Stores the routed device of an audio player and passes it on to its listener and track.
public abstract class AudioDeviceHelper {
    /**
     * device is an AudioDeviceInfo or null. Null clears the stored device and is still passed to
     * the listener. The track is updated only when one exists.
     */
    public static void updateRoutedDevice(AudioOutputOwner owner, Object device) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) device;
        AudioPlayer audioPlayer = (AudioPlayer) owner;
        audioPlayer.audioDevice =
            (audioDeviceInfo == null) ? null : new AudioDeviceWrapper(audioDeviceInfo);
        if (audioPlayer.deviceListener != null) {
            audioPlayer.deviceListener.b(audioDeviceInfo);
        }
        if (audioPlayer.track != null) {
            AudioRoutingUtil.applyPreferredDevice(
                audioPlayer.track,
                audioPlayer.audioDevice);
        }
    }
}
