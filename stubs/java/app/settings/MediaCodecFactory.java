// Stand-in for media3's synchronous MediaCodec adapter factory (kind 29 in the shrunk build).
package app.settings;

import app.codec.MediaAdapter;
import app.codec.MediaRequest;

public final class MediaCodecFactory {
    public final int kind;

    public MediaCodecFactory(int kind) {
        this.kind = kind;
    }

    public MediaAdapter createMediaCodecAdapter(MediaRequest request) {
        return new MediaAdapter(request, false);
    }
}
