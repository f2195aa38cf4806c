// Stand-in for media3's DefaultAudioSink, the fields its routing and stream-event helpers use: the
// track, the preferred output device, the routing listener and the renderer's forwarding handler.
// The host player decodes nothing, so nothing builds one.
package app.audio;

import android.media.AudioTrack;

import com.google.android.gms.internal.measurement.I1_2;

import app.tasks.ForwardingHandler;

/**
 * Plain mutable state with no methods; every field is public and starts as null or false.
 */
public class AudioPlayer implements AudioOutputOwner {
    public AudioTrack track;
    /**
     * Passed with track to AudioRoutingUtil.applyPreferredDevice, where null means the default
     * output.
     */
    public AudioDeviceWrapper audioDevice;
    public I1_2 deviceListener;
    public ForwardingHandler forwardingHandler;
    public boolean playbackCallbackEnabled;
    public boolean presentationEnded;
}
