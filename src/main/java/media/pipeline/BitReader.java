package media.pipeline;

/**
 * Reads bit fields MSB first from a byte array. Positions are in bits.
 */
public final class BitReader {
    private final byte[] data;
    private final int limit;
    private int position;

    /** limit is the number of readable bytes. */
    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bits) {
        if (bits < 0 || bits > limit * 8) {
            throw new IndexOutOfBoundsException("bit position " + bits + " outside 0.." + limit * 8);
        }
        this.position = bits;
    }

    /** Reads n bits (0 to 32) as an int; 32 bits may come back negative. */
    public int readBits(int n) {
        if (n < 0 || n > 32 || position + n > limit * 8) {
            throw new IndexOutOfBoundsException("cannot read " + n + " bits at bit " + position);
        }
        int value = 0;
        for (int i = 0; i < n; i++, position++) {
            int bit = (data[position >> 3] >> (7 - (position & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
