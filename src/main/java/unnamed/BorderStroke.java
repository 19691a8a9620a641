/*
 * Immutable pairing of a stroke width with a ColorPainter brush, compared by value: widths through
 * FloatMath.equalWithin and brushes through their own equals.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final ColorPainter brush;

    public BorderStroke(float width, ColorPainter brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderStroke)) return false;
        BorderStroke that = (BorderStroke) other;
        if (!FloatMath.equalWithin(this.width, that.width)) return false;
        return this.brush.equals(that.brush);
    }

    @Override
    public final int hashCode() {
        // Folds the width hash with 31 and adds the brush hash; brush must be non-null, since both
        // this method and equals call methods on it.
        return (Float.hashCode(this.width) * 31) + this.brush.hashCode();
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatMath.toDisplayString(this.width) + ", brush=" + this.brush + ')';
    }
}
