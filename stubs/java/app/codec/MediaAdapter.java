package app.codec;

/**
 * Stand-in for media3's MediaCodecAdapter: the host decodes nothing, so an adapter only keeps
 * the request it was made for and whether it runs asynchronously.
 */
public final class MediaAdapter {
    public final MediaRequest request;
    public final boolean asynchronous;

    public MediaAdapter(MediaRequest request, boolean asynchronous) {
        this.request = request;
        this.asynchronous = asynchronous;
    }
}
