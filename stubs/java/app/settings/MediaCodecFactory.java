package app.settings;

import app.codec.MediaAdapter;
import app.codec.MediaRequest;

/**
 * Stand-in for media3's SynchronousMediaCodecAdapter.Factory (kind 29):
 * makes synchronous codec adapters.
 */
public final class MediaCodecFactory {
    public final int kind;

    public MediaCodecFactory(int kind) {
        this.kind = kind;
    }

    public MediaAdapter createMediaCodecAdapter(MediaRequest request) {
        return new MediaAdapter(request, false);
    }
}
