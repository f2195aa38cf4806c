package app.codec;

import java.io.IOException;

/** Stand-in for media3's MediaCodecAdapter.Factory: makes the codec adapter of a request. */
public interface CodecAdapterFactory {
    MediaAdapter createMediaCodecAdapter(MediaRequest request) throws IOException;
}
