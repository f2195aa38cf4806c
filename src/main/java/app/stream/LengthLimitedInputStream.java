package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Wraps an [InputStream] and throws [IOException] if read is under an expected length. */
public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    /**
     * Wraps [stream] and applies a limitation with an [expectedLength].
     *
     * <p>
     * During [read] an [IOException] will be thrown if not all data was received
     * by the end of the stream.
     *
     * @param stream         The stream to limit.
     * @param expectedLength How much data is expected from the stream.
     */
    public LengthLimitedInputStream(InputStream stream, long expectedLength) {
        super(stream);
        this.expectedLength = expectedLength;
    }

    /**
     * Counts of zero or more accumulate. A negative count means end of stream, and it fails if
     * fewer than expectedLength bytes arrived.
     */
    public final void onBytesRead(int numBytes) throws IOException {
        if (numBytes >= 0) {
            bytesRead += numBytes;
        } else {
            // Ending at or beyond expectedLength is not an error. Example: expected 100, read 60,
            // then -1 throws.
            if (expectedLength - bytesRead > 0) {
                throw new IOException(
                        "Failed to read all expected data, expected: "
                                + expectedLength
                                + ", but read: "
                                + bytesRead);
            }
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even before the wrapped stream has them
        // available.
        return (int) Math.max(
                expectedLength - bytesRead,
                in.available()
        );
    }

    @Override
    public final synchronized int read() throws IOException {
        final int value = super.read();
        // Turns the single-byte result into a count: 1 for a byte, -1 at end of stream.
        onBytesRead(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        final int numRead = super.read(buffer, byteOffset, byteCount);
        onBytesRead(numRead);
        return numRead;
    }
}
