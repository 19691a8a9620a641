/*
 * Keeps optional model hints and three priority weights. The constructor fills each field from a
 * presence bit mask, where an unset field becomes null. It then rejects any kept priority outside
 * 0.0 to 1.0. equals, hashCode and toString all read the same four fields, so two instances match
 * when every field matches, with nulls counted.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class ModelPreferences {
    public static final SerializerProvider11 Companion = new SerializerProvider11();
    /**
     * Only the first slot, which lines up with hints, holds a lazily created value in publication
     * mode. The slots for the three Double fields are null.
     */
    public static final LazyValue[] childSerializers = new LazyValue[]{
        Lazies.lazy(LazyMode.PUBLICATION, new SerializerProvider8(3)), null, null, null
    };
    public final List hints;
    public final Double costPriority;
    public final Double speedPriority;
    public final Double intelligencePriority;

    /**
     * A parameter whose bit is clear is dropped even when it is non-null. With seen0 = 15, all
     * four arguments are kept as given.
     */
    public ModelPreferences(int seen0, List hints, Double costPriority, Double speedPriority, Double intelligencePriority) {
        // Each bit of seen0 says whether a field was present; absent fields become null. For seen0
        // = 5, only hints and speedPriority are kept.
        if ((seen0 & 1) == 0) {
            this.hints = null;
        } else {
            this.hints = hints;
        }
        if ((seen0 & 2) == 0) {
            this.costPriority = null;
        } else {
            this.costPriority = costPriority;
        }
        if ((seen0 & 4) == 0) {
            this.speedPriority = null;
        } else {
            this.speedPriority = speedPriority;
        }
        if ((seen0 & 8) == 0) {
            this.intelligencePriority = null;
        } else {
            this.intelligencePriority = intelligencePriority;
        }
        // Validation runs after the mask is applied, so it checks only the kept values. With seen0
        // = 1 and costPriority 2.0, the field becomes null and no exception is raised.
        Double cost = this.costPriority;
        if (cost != null) {
            double d = cost;
            // The negated form also rejects NaN, since NaN fails both comparisons.
            if (!(0.0d <= d) || !(d <= 1.0d)) {
                PdfErrorHelper.throwIllegalArgumentMessage("costPriority must be in 0.0 <= x <= 1.0 value range");
                // throw null is reached only if the helper returns, so the constructor never
                // finishes with an out-of-range value.
                throw null;
            }
        }
        Double speed = this.speedPriority;
        if (speed != null) {
            double d2 = speed;
            // Same range rule as costPriority. For example, 1.0 passes, while -0.1 and 1.5 are
            // rejected.
            if (!(0.0d <= d2) || !(d2 <= 1.0d)) {
                PdfErrorHelper.throwIllegalArgumentMessage("speedPriority must be in 0.0 <= x <= 1.0 value range");
                throw null;
            }
        }
        Double intel = this.intelligencePriority;
        if (intel != null) {
            double d3 = intel;
            if (!(0.0d <= d3) || !(d3 <= 1.0d)) {
                PdfErrorHelper.throwIllegalArgumentMessage("intelligencePriority must be in 0.0 <= x <= 1.0 value range");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // An instanceof test rejects null and other types before the cast, so the cast below
        // cannot fail.
        if (!(other instanceof ModelPreferences)) return false;
        ModelPreferences p = (ModelPreferences) other;
        if (!Objects2.equal(this.hints, p.hints)) return false;
        if (!Objects2.equal(this.costPriority, p.costPriority)) return false;
        if (!Objects2.equal(this.speedPriority, p.speedPriority)) return false;
        return Objects2.equal(this.intelligencePriority, p.intelligencePriority);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern with 0 for null fields, matching equals over the same
        // four fields.
        int result = (this.hints == null ? 0 : this.hints.hashCode()) * 31;
        result = (result + (this.costPriority == null ? 0 : this.costPriority.hashCode())) * 31;
        result = (result + (this.speedPriority == null ? 0 : this.speedPriority.hashCode())) * 31;
        return result + (this.intelligencePriority != null ? this.intelligencePriority.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ModelPreferences(hints=" + this.hints + ", costPriority=" + this.costPriority + ", speedPriority=" + this.speedPriority + ", intelligencePriority=" + this.intelligencePriority + ")";
    }
}
