// Stand-in for media3's MediaCodecAdapter.Factory.
package app.codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    MediaAdapter createMediaCodecAdapter(MediaRequest request) throws IOException;
}
