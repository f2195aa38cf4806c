// Stand-in for media3's AudioSink: what a routed-device update is
// handed (AudioDeviceHelper casts it to its AudioPlayer).
package app.audio;

/**
 * Marker type with no methods; AudioPlayer implements it.
 */
public interface AudioOutputOwner {
}
