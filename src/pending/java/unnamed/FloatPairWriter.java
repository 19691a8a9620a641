package unnamed;

public final class FloatPairWriter {

    public Object xWriter;
    public Object yWriter;
    public long timestamp;

    // value packs the x float bits in the high 32 bits and the y float bits in the low 32 bits
    public void write(long timestamp, long value) {
        VelocityTracker xWriter = (VelocityTracker) this.xWriter;
        float xVal = Float.intBitsToFloat((int) (value >> 32));
        xWriter.addSample(xVal, timestamp);

        VelocityTracker yWriter = (VelocityTracker) this.yWriter;
        // The mask keeps only the low 32 bits, so the sign of the high half does not leak into y.
        xVal = Float.intBitsToFloat((int) (value & 0xffffffffl));
        yWriter.addSample(xVal, timestamp);

    }
}
