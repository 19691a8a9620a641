/*
 * A SHAKE digest built on the sponge base, with a fixed output length of bitStrength/4 bytes: 32
 * for SHAKE128 and 64 for SHAKE256.
 */
package unnamed;

public final class ShakeDigest extends SpongeDigest {
    @Override
    public final String getAlgorithmName() {
        return "SHAKE" + this.bitStrength;
    }

    @Override
    public final int getDigestSize() {
        return this.bitStrength / 4;
    }

    @Override
    public final int doFinal(int i, byte[] bArr) {
        int digestSize = getDigestSize();
        squeeze(bArr, i, digestSize);
        return digestSize;
    }

    @Override
    public final DebugLogger copy() {
        return new DebugLogger(getAlgorithmName(), 6);
    }

    public final void squeeze(byte[] bArr, int i, int i2) {
        if (!this.absorbed) {
            // Padding bits are absorbed only while input is not yet finished, so a later squeeze
            // does not add them again.
            absorbBits(15, 4);
        }
        // The length is given in bits as a long, so i2 * 8 cannot overflow int.
        squeezeOutput(i, i2 * 8L, bArr);
        resetAfterSqueeze(this.bitStrength);
    }

    public ShakeDigest(int i) {
        super(i);
        if (i != 128 && i != 256) {
            PdfErrorHelper.throwIllegalArgumentMessage(HashBuilder.buildMessage("'bitStrength' ", i, " not supported for SHAKE"));
            throw null;
        }
    }

    /**
     * Skips the 128/256 check, and i2 is not used.
     */
    public ShakeDigest(int i, int i2) {
        super(i);
    }
}
