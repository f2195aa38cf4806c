// Stand-in for media3's AudioSink.Listener part that asks the renderer for more data (offload).
package app.playback;

public interface PlaybackCallback {
    void onDataRequest();
}
