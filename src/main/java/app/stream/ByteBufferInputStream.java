/*
 * Exposes a ByteBuffer as an InputStream; every read moves the buffer's own position.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/** An {@code InputStream} that reads from a {@code ByteBuffer}. */
public final class ByteBufferInputStream extends InputStream {
  public final ByteBuffer buffer;
  /**
   * -1 means no mark has been set, and reset throws until mark is called.
   */
  public int markPosition = -1;

  public ByteBufferInputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public final int available() {
    return buffer.remaining();
  }

  @Override
  public final synchronized void mark(int readLimit) {
    // readLimit is ignored; the mark stays valid however far reading goes.
    markPosition = buffer.position();
  }

  @Override
  public final boolean markSupported() {
    return true;
  }

  @Override
  public final int read() {
    // Masking turns a signed byte into 0 to 255, so byte 0xFF returns 255 instead of -1, which
    // would read as end of stream.
    return !buffer.hasRemaining() ? -1 : buffer.get() & 0xFF;
  }

  @Override
  public final synchronized void reset() throws IOException {
    if (markPosition == -1) {
      throw new IOException("Cannot reset to unset mark position");
    }
    ((Buffer) buffer).position(markPosition);
  }

  @Override
  public final long skip(long byteCount) {
    if (!buffer.hasRemaining()) {
      // Returns -1, not 0, once the buffer is exhausted.
      return -1;
    }

    // buffer.remaining() returns an int, so result is always < Integer.MAX_VALUE.
    int skipped = (int) Math.min(byteCount, buffer.remaining());
    ((Buffer) buffer).position(buffer.position() + skipped);

    return skipped;
  }

  @Override
  public final int read(byte[] buffer, int offset, int byteCount) {
    if (!this.buffer.hasRemaining()) {
      return -1;
    }
    // Example: asking for 100 bytes with 30 remaining copies and returns 30.
    byteCount = Math.min(byteCount, this.buffer.remaining());
    this.buffer.get(buffer, offset, byteCount);
    return byteCount;
  }
}
