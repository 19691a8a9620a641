/*
 * Value holding a progress bar's current value, allowed range and step count. DEFAULT has zero
 * progress, a range from zero to zero and no steps.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, 0, new ValueRange(0.0f, 0.0f));
    public final float current;
    public final ValueRange range;
    public final int steps;

    public ProgressBarRangeInfo(float current, int steps, ValueRange range) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // Fields are assigned before the check. A NaN current is reported through Logger2.error
        // and the constructor then throws, so no instance escapes holding NaN.
        if (!Float.isNaN(current)) {
            return;
        }
        Logger2.error("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ProgressBarRangeInfo) && this.current == ((ProgressBarRangeInfo) obj).current && Objects2.equal(this.range, ((ProgressBarRangeInfo) obj).range) && this.steps == ((ProgressBarRangeInfo) obj).steps) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds current, then range, then steps with multiplier 31, covering the three fields
        // equals compares.
        return ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31) + this.steps;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return HashRotate.appendClose(sb, this.steps, ')');
    }
}
