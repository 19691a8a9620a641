/*
 * A mutable float sample with a stamp. setFrom copies only the value from another sample, and
 * copyNow makes a copy stamped with the current clock time.
 */
package unnamed;

public final class TimedFloatSample extends TimedSample {
    public float value;

    @Override
    public final void setFrom(final TimedSample other) {
        other.getClass();
        // A sample of another type fails this cast with ClassCastException; this sample's stamp is
        // left unchanged.
        this.value = ((TimedFloatSample) other).value;
    }

    @Override
    public final TimedSample copyNow() {
        return copy(Clocks.current().nowMillis());
    }

    @Override
    public final TimedSample copy(final long stamp) {
        return new TimedFloatSample(this.value, stamp);
    }

    public TimedFloatSample(float value, long stamp) {
        super(stamp);
        this.value = value;
    }
}
