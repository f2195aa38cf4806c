/*
 * Adapts a SeekableInputStream to MediaDataSource with an unknown size of -1. readAt returns 0 for
 * a zero size and -1 for a negative position. When the requested offset differs from the current
 * one, it seeks there, then reads no more bytes than the stream reports as available. Any failed
 * read sets position to -1, so the next call always seeks.
 */
package app.stream;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource
extends MediaDataSource {

  public final SeekableInputStream stream;

  /** Offset of the next read; -1 after a failed read */
  public long position;

  public StreamMediaDataSource(SeekableInputStream stream) {
    this.stream = stream;
  }

  @Override
  public final void close() {
  }

  @Override
  public final long getSize() {
    return -1;
  }

  @Override
  public final int readAt(long position, byte[] buffer, int offset, int size) {
    int res;
    if (size == 0) {
      res = 0;
    } else if (position < 0) {
      res = -1;
    } else {
      try {
        if (this.position != position) {
          // A seek is allowed when the position was reset by a failure, or when the target is
          // before the current offset plus the available bytes. For example, at 100 with 50
          // available, 120 or 40 seeks, but 200 returns -1.
          if (this.position < 0 || position < this.position + this.stream.input.available()) {
            this.stream.seek(position);
            this.position = position;
          } else {
            return -1;
          }
        }

        if (size > this.stream.input.available()) {
          size = this.stream.input.available();
        }

        res = this.stream.read(buffer, offset, size);
        if (res < 0) {
          this.position = -1L;
          res = -1;
        } else {
          this.position += (long)res;
        }
      } catch (IOException ex) {
        this.position = -1L;
        res = -1;
      }

    }
    return res;
  }
}
