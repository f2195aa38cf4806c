// Stand-in for media3's SynchronousMediaCodecAdapter.Factory (named app.settings.MediaCodecFactory
// by the shrunk build).
package app.settings;

import app.codec.CodecAdapterFactory;
import app.codec.MediaAdapter;
import app.codec.MediaRequest;

public final class MediaCodecFactory implements CodecAdapterFactory {
    public final int kind;

    public MediaCodecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public MediaAdapter createMediaCodecAdapter(MediaRequest request) {
        return new MediaAdapter(request, false);
    }
}
