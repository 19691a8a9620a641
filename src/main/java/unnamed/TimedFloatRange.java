/*
 * Immutable float minimum and maximum paired with a timestamp; the constructor takes the time
 * last.
 */
package unnamed;

public final class TimedFloatRange extends TimedRange {
    public final float minValue;

    public final long timeMillis;

    public final float maxValue;

    public TimedFloatRange(float minValue, float maxValue, long timeMillis) {
        this.minValue = minValue;
        this.timeMillis = timeMillis;
        this.maxValue = maxValue;
    }
}
