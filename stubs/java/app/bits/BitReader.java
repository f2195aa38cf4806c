// Stand-in for media3's ParsableBitArray: reads bit
// fields, most significant bit first, from a byte array.
package app.bits;

public final class BitReader {
    public final byte[] data;
    public final int byteLimit;
    public int bitPosition;

    public BitReader(int byteLimit, byte[] data) {
        this.byteLimit = byteLimit;
        this.data = data;
    }

    public int getPosition() {
        return bitPosition;
    }

    public void seek(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }
}
