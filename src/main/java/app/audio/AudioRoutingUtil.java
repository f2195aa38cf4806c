// Stand-in for media3's Api23.setPreferredDeviceOnAudioTrack: routes the track to the device, or
// back to the default one for null.
package app.audio;

import android.media.AudioTrack;

public final class AudioRoutingUtil {
    public static void applyPreferredDevice(AudioTrack track, AudioDeviceWrapper device) {
        // A null wrapper passes null, which clears the track's preference; track itself must not
        // be null.
        track.setPreferredDevice(device == null ? null : device.device);
    }
}
