// Stand-in for an audio routing listener named in the measurement package: b
// keeps the device an audio track was last routed to.
package com.google.android.gms.internal.measurement;

import android.media.AudioDeviceInfo;

public final class I1_2 {
    public AudioDeviceInfo routedDevice;

    public void b(AudioDeviceInfo device) {
        routedDevice = device;
    }
}
