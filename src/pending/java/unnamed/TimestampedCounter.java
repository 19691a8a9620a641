/*
 * Counter value tagged with a time. copyAt copies it with a given time, copyNow stamps the copy
 * with the current clock, and assignFrom takes the count from another counter.
 */
package unnamed;

public final class TimestampedCounter extends TimedCounterBase {

    public int count;

    public TimestampedCounter(long time, int count) {
        super(time);
        this.count = count;
    }

    @Override
    public final void assignFrom(TimedCounterBase timedCounterBase) {
        // The argument must be a TimestampedCounter or the cast throws ClassCastException; this
        // method copies only count.
        this.count = ((TimestampedCounter) timedCounterBase).count;
    }

    @Override
    public final TimedCounterBase copyAt(long time) {
        return new TimestampedCounter(time, this.count);
    }

    @Override
    public final TimedCounterBase copyNow() {
        return copyAt(Clock.current().now());
    }
}
