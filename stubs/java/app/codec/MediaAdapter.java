// Stand-in for media3's MediaCodecAdapter. The host player decodes nothing, so the adapter only
// keeps the request it was made for.
package app.codec;

public class MediaAdapter {
    public final MediaRequest request;
    public final boolean asynchronous;

    public MediaAdapter(MediaRequest request, boolean asynchronous) {
        this.request = request;
        this.asynchronous = asynchronous;
    }
}
