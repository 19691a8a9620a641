package unnamed;

/**
 * Base of the Merkle-Damgard digests with 32-bit words (MD5 and the like): bytes are gathered
 * into words, a subclass handles each word and each 64-byte block, and finish pads the message
 * with 0x80, zeros and the bit length.
 */
public abstract class BlockDigest {
    private final byte[] wordBuffer = new byte[4];
    private int wordBufferOffset;
    private long byteCount;

    public abstract String getAlgorithmName();

    public abstract int getDigestLength();

    /** Finishes the digest, writes it to out at offset and resets; returns the length written. */
    public abstract int doFinal(int offset, byte[] out);

    public abstract void processBlock();

    public abstract void processLength(long bitLength);

    public abstract void processWord(int offset, byte[] input);

    public int getByteLength() {
        return 64;
    }

    public void update(byte in) {
        // A full 4-byte word goes to processWord at once, so at most 3 bytes wait between calls.
        this.wordBuffer[this.wordBufferOffset++] = in;
        if (this.wordBufferOffset == this.wordBuffer.length) {
            processWord(0, this.wordBuffer);
            this.wordBufferOffset = 0;
        }
        this.byteCount++;
    }

    public void update(byte[] in, int offset, int length) {
        int end = offset + length;
        // Fill the current partial word first, then take whole words straight from the input.
        while (this.wordBufferOffset != 0 && offset < end) {
            update(in[offset++]);
        }
        // Whole words are read straight from the input at offset and bypass wordBuffer.
        while (end - offset >= 4) {
            processWord(offset, in);
            offset += 4;
            this.byteCount += 4;
        }
        while (offset < end) {
            update(in[offset++]);
        }
    }

    public void finish() {
        // The length is taken before padding is added; for example, 3 bytes gives 24 bits.
        long bitLength = this.byteCount << 3;
        update((byte) 0x80);
        // Zero bytes only complete the current word. For example, 5 bytes plus 0x80 needs 2 zeros
        // to reach 8.
        while (this.wordBufferOffset != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    public void reset() {
        this.byteCount = 0;
        this.wordBufferOffset = 0;
        for (int i = 0; i < this.wordBuffer.length; i++) {
            // Only this class's count and partial word are cleared; subclass state is not touched
            // here.
            this.wordBuffer[i] = 0;
        }
    }
}
