/*
 * Caps how many bytes can be read after mark(readLimit) until reset.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;

/** Wraps another input stream, limiting the number of bytes that can be read. */
public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no limit is active; mark sets a limit and reset clears it.
     */
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(ErrorTrackingInputStream in) {
        super(in);
    }

    @Override
    public final int available() throws IOException {
        return remaining == Integer.MIN_VALUE ? super.available() : Math.min(remaining, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // Example: after mark(10) and 4 single-byte reads, remaining is 6, so read(buf, 0, 100)
        // reads at most 6 bytes.
        remaining = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int result = super.read();
        consumeRemaining(1);
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        byteCount = clampToRemaining(byteCount);
        if (byteCount == -1) {
            // At the limit, skip returns 0 while the read methods return -1.
            return 0;
        }
        byteCount = super.skip(byteCount);
        consumeRemaining(byteCount);
        return byteCount;
    }

    @Override
    public final int read(byte[] buffer, int offset, int byteCount) throws IOException {
        byteCount = (int) clampToRemaining(byteCount);
        if (byteCount == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, byteCount);
        // If the wrapped stream returns -1, consumeRemaining leaves remaining unchanged.
        consumeRemaining(read);
        return read;
    }

    /**
     * Returns -1 once the limit is used up; otherwise byteCount, cut down to remaining when a
     * limit is active.
     */
    public final long clampToRemaining(long byteCount) {
        if (remaining == 0) {
            return -1;
        } else if (remaining != Integer.MIN_VALUE && byteCount > remaining) {
            return remaining;
        }
        return byteCount;
    }

    public final void consumeRemaining(long byteCount) {
        if (remaining != Integer.MIN_VALUE && byteCount != -1) {

            // Safe cast, byteCount <= remaining <= Integer.MAX_VALUE
            remaining -= byteCount;
        }
    }
}
