// Stand-in for media3's AudioDeviceInfoApi23: the output device an audio track should prefer.
package app.audio;

import android.media.AudioDeviceInfo;

/**
 * Wraps the device to prefer; AudioRoutingUtil unwraps it and treats a null wrapper as the default
 * device.
 */
public final class AudioDeviceWrapper {
    public final AudioDeviceInfo device;

    public AudioDeviceWrapper(AudioDeviceInfo device) {
        this.device = device;
    }
}
