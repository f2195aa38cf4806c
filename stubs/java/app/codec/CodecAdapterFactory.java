// Stand-in for media3's MediaCodecAdapter.Factory (named app.codec.CodecAdapterFactory by the
// shrunk build).
package app.codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    MediaAdapter createMediaCodecAdapter(MediaRequest request) throws IOException;
}
