// Stand-in for media3's ParsableByteArray: bytes
// read big-endian from a position up to a limit.
package app.bytes;

public final class ByteBuffer2 {
    public byte[] array;
    public int position;
    public int limit;

    public ByteBuffer2() {
        this.array = new byte[0];
    }

    public ByteBuffer2(byte[] data) {
        this.array = data;
        this.limit = data.length;
    }

    public void reset(byte[] data, int limit) {
        this.array = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * Media3's ParsableByteArray rejects a position outside 0 to limit; this stub accepts any
     * value unchecked.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public int readByte() {
        return array[position++];
    }

    public int readUnsignedByte() {
        return array[position++] & 0xFF;
    }

    public int readInt() {
        int value = (array[position] & 0xFF) << 24 | (array[position + 1] & 0xFF) << 16
                | (array[position + 2] & 0xFF) << 8 | (array[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
