/*
 * Estimates velocity from up to 20 recent timestamped samples kept in a ring buffer. addSample
 * writes the next slot and moves index onto it. calculateVelocity walks back from that newest
 * sample and keeps the samples close enough in time, storing their ages relative to the newest. It
 * then applies the strategy chosen by mode: a polynomial fit for ordinal 0, or accumulated impulse
 * for ordinal 1. The result is multiplied by 1000 and clamped to the caller's maximum.
 */
package unnamed;

public final class VelocityTracker {
    public final boolean differential;
    public final VelocityMode mode;
    public final int degree;
    public final DataPointAtTime[] samples;
    public final float[] times;
    public final float[] dataPoints;
    public final float[] coefficients;
    public int index;

    public VelocityTracker() {
        this(false, VelocityMode.Lsq2);
    }

    public VelocityTracker(boolean z, VelocityMode velocityMode) {
        this.differential = z;
        this.mode = velocityMode;
        // Differential tracking combined with Lsq2 is rejected here, before any buffer is
        // allocated.
        if (z && velocityMode.equals(VelocityMode.Lsq2)) {
            PdfErrorHelper.throwIllegalState("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = velocityMode.ordinal();
        int intValue;
        // degree is the minimum number of usable samples: 3 for ordinal 0 and 2 for ordinal 1.
        if (ordinal == 0) {
            intValue = 3;
        } else if (ordinal == 1) {
            intValue = 2;
        } else {
            Assertions.throwUnreachable();
            throw null;
        }
        this.degree = intValue;
        this.samples = new DataPointAtTime[20];
        this.times = new float[20];
        this.dataPoints = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(float f, long j) {
        // index moves before the write, so it always names the newest slot. The first sample lands
        // in slot 1, and the 21st overwrites it.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPointAtTime[] dataPointAtTimeArr = this.samples;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i];
        if (dataPointAtTime == null) {
            DataPointAtTime dataPointAtTime2 = new DataPointAtTime();
            dataPointAtTime2.time = j;
            dataPointAtTime2.dataPoint = f;
            dataPointAtTimeArr[i] = dataPointAtTime2;
            return;
        }
        dataPointAtTime.time = j;
        dataPointAtTime.dataPoint = f;
    }

    public final float calculateVelocity(float f) {
        float f2 = 0.0f;
        // Written as !(f > 0) so that NaN is caught along with zero and negative values.
        if (!(f > 0.0f)) {
            Preconditions2.throwIllegalState("maximumVelocity should be a positive value. You specified=" + f);
        }
        int i = this.index;
        DataPointAtTime[] dataPointAtTimeArr = this.samples;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i];
        if (dataPointAtTime != null) {
            DataPointAtTime dataPointAtTime2 = dataPointAtTime;
            int i2 = 0;
            boolean z;
            VelocityMode velocityMode;
            float[] fArr;
            float[] fArr2;
            // Walk the ring buffer backwards from the newest sample until the history is too old or has a gap.
            while (true) {
                DataPointAtTime dataPointAtTime3 = dataPointAtTimeArr[i];
                z = this.differential;
                velocityMode = this.mode;
                fArr = this.times;
                fArr2 = this.dataPoints;
                if (dataPointAtTime3 == null) {
                    break;
                }
                // j is how far this sample lies behind the newest; abs is its gap from the
                // reference sample, which starts as the newest.
                long j = dataPointAtTime.time - dataPointAtTime3.time;
                float abs = Math.abs(dataPointAtTime3.time - dataPointAtTime2.time);
                // For Lsq2 or differential tracking the reference becomes this sample, so the gap
                // is measured between neighbours; otherwise it stays the newest.
                dataPointAtTime2 = velocityMode != VelocityMode.Lsq2 && !z ? dataPointAtTime : dataPointAtTime3;
                // History stops at the first sample that is more than 100 behind the newest or
                // more than 40 away from the reference.
                if (j > 100 || abs > 40) {
                    break;
                }
                fArr2[i2] = dataPointAtTime3.dataPoint;
                // Ages are stored negated, so the newest sample sits at time 0 and older ones at
                // negative times.
                fArr[i2] = (float) (-j);
                if (i == 0) {
                    i = 20;
                }
                i--;
                i2++;
                if (i2 >= 20) {
                    break;
                }
            }
            // With fewer usable samples than degree, the velocity stays 0.
            if (i2 >= this.degree) {
                int ordinal = velocityMode.ordinal();
                float f3 = 0.0f;
                if (ordinal == 0) {
                    try {
                        // If the fit rejects its input with IllegalArgumentException, f3 stays 0.
                        VelocityMath.fitPolynomial(fArr, fArr2, i2, this.coefficients);
                        f3 = this.coefficients[1];
                    } catch (IllegalArgumentException unused) {
                    }
                } else if (ordinal == 1) {
                    // Impulse strategy: accumulate the energy between consecutive samples.
                    int i3 = i2 - 1;
                    float f4 = fArr[i3];
                    float f5 = 0.0f;
                    while (i3 > 0) {
                        int i4 = i3 - 1;
                        float f6 = fArr[i4];
                        if (f4 != f6) {
                            float f7 = fArr2[i3];
                            // Slope between neighbours, starting from the oldest pair; in
                            // differential mode the newer point alone is the change. For example,
                            // times 0 and -10 with points 20 and 10 give (10 - 20) / (-10 - 0) =
                            // 1, energy 1 halved to 0.5, velocity sqrt(1) = 1, and 1000 after
                            // scaling.
                            float f8 = (z ? -fArr2[i4] : f7 - fArr2[i4]) / (f4 - f6);
                            float delta = f8 - (Math.signum(f5) * ((float) Math.sqrt(Math.abs(f5) * 2)));
                            f5 += delta * Math.abs(f8);
                            if (i3 == i2 - 1) {
                                f5 *= 0.5f;
                            }
                        }
                        f4 = f6;
                        i3 = i4;
                    }
                    f3 = Math.signum(f5) * (float) Math.sqrt(Math.abs(f5) * 2.0f);
                } else {
                    Assertions.throwUnreachable();
                    return 0.0f;
                }
                f2 = f3 * 1000;
            }
        }
        // A zero or NaN result returns 0, and any other value is clamped to the range -f to f.
        if (f2 != 0.0f && !Float.isNaN(f2)) {
            if (f2 > 0.0f) {
                if (f2 > f) {
                    f2 = f;
                }
            } else if (f2 < -f) {
                f2 = -f;
            }
            return f2;
        }
        return 0.0f;
    }

    public VelocityTracker(int i) {
        this(true, VelocityMode.Impulse);
    }
}
