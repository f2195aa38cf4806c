/*
 * Wraps an InputStream, forwards every call to it, and remembers the last IOException raised by a
 * read or skip.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** A wrapper for an {@link InputStream} that tracks the last exception thrown. */
public final class ErrorTrackingInputStream extends InputStream {
  /**
   * Created empty when the class loads, right after BufferSizes is loaded.
   */
  public static final ArrayDeque bufferPool;

    /**
     * Must be assigned before any call, because every method dereferences it.
     */
    public InputStream delegate;
    /**
     * Keeps its value after later successful reads; failures from available, close and reset are
     * not recorded.
     */
    public IOException lastException;

  static {
    // Loads BufferSizes before the pool is created.
    char[] chars = BufferSizes.CHARS;
    bufferPool = new ArrayDeque<>(0);
  }

  @Override
  public final int available() throws IOException {
    return this.delegate.available();
  }

  @Override
  public final void close() throws IOException {
    this.delegate.close();
  }

  @Override
  public final void mark(int readLimit) {
    this.delegate.mark(readLimit);
  }

  @Override
  public final boolean markSupported() {
    return this.delegate.markSupported();
  }

  @Override
  public final int read() throws IOException {
    try {
      return this.delegate.read();
    } catch (IOException exception) {
      // The exception is recorded and then rethrown, so the caller still sees the failure.
      this.lastException = exception;
      throw exception;
    }
  }

  @Override
  public final synchronized void reset() throws IOException {
    this.delegate.reset();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    try {
      return this.delegate.skip(byteCount);
    } catch (IOException exception) {
      this.lastException = exception;
      throw exception;
    }
  }

  @Override
  public final int read(byte[] b) throws IOException {
    try {
      return this.delegate.read(b);
    } catch (IOException exception) {
      this.lastException = exception;
      throw exception;
    }
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    try {
      return this.delegate.read(b, off, len);
    } catch (IOException exception) {
      this.lastException = exception;
      throw exception;
    }
  }
}
