/*
 * Holds mutable image layout fields. computeByteSize derives a byte count from channels and bits
 * per sample, or from samplesPerRow when compressed is set.
 */
package unnamed;

public final class PixelBuffer {
    public int samplesPerRow;
    public int rowBytes;
    public int width;
    public int height;
    public int channels;
    public int bitsPerSample;
    public int colorType;
    public BitCodec palette;
    public boolean compressed;
    public boolean packed;

    public final int computeByteSize() {
        boolean z = this.compressed;
        int i = this.channels;
        // Both formulas use truncating integer division. Compressed with samplesPerRow 32 and
        // channels 3 gives (4 - 0) * 3 = 12; uncompressed with channels 4 and bitsPerSample 8
        // gives 4.
        if (z) {
            return (this.samplesPerRow / 8 - (i - 1) / 8) * i;
        }
        return (i * this.bitsPerSample) / 8;
    }
}
