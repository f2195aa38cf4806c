// Stand-in for media3's IcyDataSource: reads
// an ICY stream and leaves out the metadata block that follows every metadataIntervalBytes bytes
// (a length byte, then 16 bytes per unit of length).
package app.dispatch;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class IcyDataSource implements o0.h {
    public final o0.h upstream;
    public final int metadataIntervalBytes;
    public final ExtractingLoadable listener;
    public int bytesUntilMetadata;

    public IcyDataSource(o0.h upstream, int metadataIntervalBytes, ExtractingLoadable listener) {
        this.upstream = upstream;
        this.metadataIntervalBytes = metadataIntervalBytes;
        this.listener = listener;
        this.bytesUntilMetadata = metadataIntervalBytes;
    }

    @Override
    public long c(o0.m_2 dataSpec) {
        // The loadable opens the upstream source itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, List<String>> b() {
        return upstream.b();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bytesUntilMetadata == 0) {
            if (!skipMetadata()) {
                return -1;
            }
            bytesUntilMetadata = metadataIntervalBytes;
        }
        int read = upstream.read(buffer, offset, Math.min(bytesUntilMetadata, length));
        if (read != -1) {
            bytesUntilMetadata -= read;
        }
        return read;
    }

    // False when the stream ends inside the block.
    boolean skipMetadata() throws IOException {
        byte[] lengthByte = new byte[1];
        if (upstream.read(lengthByte, 0, 1) == -1) {
            return false;
        }
        int remaining = (lengthByte[0] & 0xFF) << 4;
        byte[] skipped = new byte[Math.max(remaining, 1)];
        // The skipped bytes are dropped and listener is never called, whereas media3's
        // IcyDataSource passes each non-empty metadata block on to its listener.
        while (remaining > 0) {
            int read = upstream.read(skipped, 0, remaining);
            if (read == -1) {
                return false;
            }
            remaining -= read;
        }
        return true;
    }

    @Override
    public void close() {
        // The loadable closes the upstream source itself.
        throw new UnsupportedOperationException();
    }
}
