// Stand-in for media3's MediaCodecAdapter (named app.codec.MediaAdapter by the shrunk build). The
// host player decodes nothing, so an adapter only holds what it was made for.
package app.codec;

public class MediaAdapter {
    public final MediaRequest request;
    public final boolean asynchronous;

    public MediaAdapter(MediaRequest request, boolean asynchronous) {
        this.request = request;
        this.asynchronous = asynchronous;
    }
}
