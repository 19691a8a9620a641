/*
 * Value-type factory that, given an EventBus, builds a BorderModifier from its fill flag and
 * stroke width. Equality and hashing cover the fill flag, the stroke width and dashPhase.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BorderSpec implements ValueFactory {
    public final boolean filled;
    public final float strokeWidth;
    public final long dashPhase;

    public BorderSpec(boolean filled, float strokeWidth, long dashPhase) {
        this.filled = filled;
        this.strokeWidth = strokeWidth;
        this.dashPhase = dashPhase;
    }

    @Override
    public final Modifier create(EventBus bus) {
        // dashPhase is not passed to the modifier directly; the modifier reaches this spec only
        // through the DurationProvider, which is built with mode 1 and holds this instance.
        DurationProvider og = new DurationProvider(1, this);
        return new BorderModifier(bus, filled, strokeWidth, og);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BorderSpec) {
            BorderSpec spec = (BorderSpec) o;
            boolean filled = spec.filled;
            // The float and long fields are compared through FloatUtils.equalsFloat and
            // ColorUtils2.equalsLong, so equality follows those helpers.
            if (this.filled == filled && FloatUtils.equalsFloat(strokeWidth, spec.strokeWidth)) {
                return ColorUtils2.equalsLong(dashPhase, spec.dashPhase);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashRotate.mix(Boolean.hashCode(this.filled) * 31, 961, this.strokeWidth);
        int seed = ColorUtils2.hashSeed;
        return Long.hashCode(dashPhase) + hash;
    }
}
