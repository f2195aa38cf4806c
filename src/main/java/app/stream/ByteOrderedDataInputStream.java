/*
 * Reads primitive values from a wrapped stream in a chosen byte order, big-endian by default.
 * position keeps a running count of the bytes consumed. The int, long and short readers assemble
 * bytes by hand so that they can follow byteOrder. readFloat and readDouble build on readInt and
 * readLong. readChar, readBoolean, readUnsignedByte and readUTF go straight to DataInputStream.
 * Skipping is done only through skipFully: mark, reset and skipBytes throw, and readLine logs a
 * message and returns null.
 */
package app.stream;

import android.util.Log;

import text.Strings;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {

  public static final ByteOrder bigEndian = ByteOrder.BIG_ENDIAN;

  public static final ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;

  /**
   * The multi-byte readers compare this field by identity with the two constants above; any other
   * value makes them throw IOException.
   */
  public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

  public final DataInputStream input;

  /**
   * Advanced by the byte count that each call asks for, and this happens before the read itself.
   */
  public int position;

  /**
   * A scratch buffer of 8192 bytes, created on the first read-based skip and reused after that.
   */
  public byte[] skipBuffer;

  public ByteOrderedDataInputStream(InputStream in) { this(in, ByteOrder.BIG_ENDIAN); }

  public ByteOrderedDataInputStream(InputStream in, ByteOrder byteOrder) {

    this.input = new DataInputStream(in);
    this.input.mark(0);
    this.position = 0;
    this.byteOrder = byteOrder;
  }

  public ByteOrderedDataInputStream(byte[] bytes) { this(new ByteArrayInputStream(bytes)); }

  /**
   * skip may move the stream by fewer bytes than asked, or by none, so the method loops. When skip
   * returns zero or less, it reads up to 8192 bytes into the scratch buffer instead. For example,
   * skipping 20000 bytes with skip always returning 0 reads 8192, then 8192, then 3616. position
   * changes only once the whole skip succeeds, so an EOFException leaves it unchanged.
   */
  public final void skipFully(int bytesToSkip) throws IOException {

    int totalBytesSkipped = 0;

    while (totalBytesSkipped < bytesToSkip) {

      int skipped = (int) this.input.skip((long) (bytesToSkip - totalBytesSkipped));

      if (skipped <= 0) {

        if (this.skipBuffer == null) this.skipBuffer = new byte[8192];

        int bytesToSkipLocal = Math.min(8192, bytesToSkip - totalBytesSkipped);

        skipped = this.input.read(this.skipBuffer, 0, bytesToSkipLocal);

        if (skipped == -1) throw new EOFException(Strings.concat("Reached EOF while skipping ", bytesToSkip, " bytes."));

      }

      totalBytesSkipped += skipped;

    }

    this.position += totalBytesSkipped;
  }

  @Override
  public final int available() throws IOException { return this.input.available(); }

  @Override
  public final void mark(int readlimit) {
    throw new UnsupportedOperationException("Mark is currently unsupported");
  }

  @Override
  public final int read() throws IOException {

    ++this.position;

    return this.input.read();

  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {

    byteCount = this.input.read(buffer, byteOffset, byteCount);

    this.position += byteCount;

    return byteCount;

  }

  @Override
  public final boolean readBoolean() throws IOException {

    ++this.position;

    return this.input.readBoolean();

  }

  @Override
  public final byte readByte() throws IOException {

    ++this.position;

    int ch = this.input.read();

    if (ch >= 0) return (byte) ch;

    throw new EOFException();

  }

  @Override
  public final char readChar() throws IOException {

    this.position += 2;

    // DataInputStream always reads a char big-endian, so this method ignores byteOrder.
    return this.input.readChar();

  }

  @Override
  public final double readDouble() throws IOException { return Double.longBitsToDouble(this.readLong()); }

  @Override
  public final float readFloat() throws IOException { return Float.intBitsToFloat(this.readInt()); }

  @Override
  public final void readFully(byte[] buffer) throws IOException {

    // DataInputStream.readFully throws EOFException if fewer bytes than the buffer length remain.
    this.position += buffer.length;

    this.input.readFully(buffer);

  }

  @Override
  public final void readFully(byte[] buffer, int offset, int length) throws IOException {

    this.position += length;

    this.input.readFully(buffer, offset, length);

  }

  @Override
  public final int readInt() throws IOException {

    this.position += 4;

    int ch1 = this.input.read();

    int ch2 = this.input.read();

    int ch3 = this.input.read();

    int ch4 = this.input.read();

    // read returns -1 at end of stream, and a byte value from 0 to 255 never sets the sign bit.
    // The OR is therefore negative exactly when any of the four reads hit the end.
    if ((ch1 | ch2 | ch3 | ch4) >= 0) {

      ByteOrder bo = this.byteOrder;

      // For the bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives 0x01020304.
      if (bo == littleEndian) { return ch4 << 24 | ch3 << 16 | ch2 << 8 | ch1; }

      if (bo == bigEndian) { return ch1 << 24 | ch2 << 16 | ch3 << 8 | ch4; }

      String be = "Invalid byte order: ";

      be += this.byteOrder;

      throw new IOException(be);

    }

    throw new EOFException();

  }

  @Override
  public final String readLine() {

    Log.d("ExifInterface", "Currently unsupported");

    return null;

  }

  @Override
  public final long readLong() throws IOException {

    this.position += 8;

    int ch1 = this.input.read();
    int ch2 = this.input.read();
    int ch3 = this.input.read();
    int ch4 = this.input.read();
    int ch5 = this.input.read();
    int ch6 = this.input.read();
    int ch7 = this.input.read();
    int ch8 = this.input.read();

    if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) >= 0) {

      ByteOrder bo = this.byteOrder;

      long longValue;

      if (bo == littleEndian) {
        // Each byte is widened to long before shifting, because an int shift uses only the low
        // five bits of its count and would lose the high bytes.
        longValue = (long) ch8;
        return longValue << 56 | (long) ch7 << 48 | (long) ch6 << 40 | (long) ch5 << 32 | (long) ch4 << 24 | (long) ch3 << 16 | (long) ch2 << 8 | (long) ch1;
      }

      if (bo == bigEndian) {
        longValue = (long) ch1;
        return longValue << 56 | (long) ch2 << 48 | (long) ch3 << 40 | (long) ch4 << 32 | (long) ch5 << 24 | (long) ch6 << 16 | (long) ch7 << 8 | (long) ch8;
      }

      String be = "Invalid byte order: ";

      be += this.byteOrder;

      throw new IOException(be);

    }

    throw new EOFException();

  }

  @Override
  public final short readShort() throws IOException {

    this.position += 2;

    int ch1 = this.input.read();

    int ch2 = this.input.read();

    if ((ch1 | ch2) >= 0) {

      ByteOrder bo = this.byteOrder;

      // The cast to short makes the value signed: the bytes FF FE read big-endian give 0xFFFE,
      // which becomes -2.
      if (bo == littleEndian) return (short) ((ch2 << 8) + ch1);

      if (bo == bigEndian) return (short) ((ch1 << 8) + ch2);

      String be = "Invalid byte order: ";

      be += this.byteOrder;

      throw new IOException(be);

    }

    throw new EOFException();

  }

  @Override
  public final String readUTF() throws IOException {

    // The 2 counts the length prefix that DataInputStream.readUTF reads big-endian, whatever
    // byteOrder is set.
    this.position += 2;

    String value = this.input.readUTF();

    // The string's bytes in modified UTF-8: one per char from 1 to 0x7f, two per char 0 or up to
    // 0x7ff, else three.
    for (char c : value.toCharArray()) {
      this.position += c >= 1 && c <= 0x7f ? 1 : c <= 0x7ff ? 2 : 3;
    }

    return value;

  }

  @Override
  public final int readUnsignedByte() throws IOException {

    ++this.position;

    return this.input.readUnsignedByte();

  }

  @Override
  public final int readUnsignedShort() throws IOException {

    this.position += 2;

    int ch1 = this.input.read();

    int ch2 = this.input.read();

    if ((ch1 | ch2) >= 0) {

      ByteOrder bo = this.byteOrder;

      // Unlike readShort, there is no cast here, so the result stays from 0 to 65535: the bytes FF
      // FE read big-endian give 65534.
      if (bo == littleEndian) return (ch2 << 8) + ch1;

      if (bo == bigEndian) return (ch1 << 8) + ch2;

      String be = "Invalid byte order: ";

      be += this.byteOrder;

      throw new IOException(be);

    }

    throw new EOFException();

  }

  @Override
  public final void reset() { throw new UnsupportedOperationException("Reset is currently unsupported"); }

  @Override
  public final int skipBytes(int bytesCount) {

    String t = "skipBytes is currently unsupported";

    throw new UnsupportedOperationException(t);
  }
}
