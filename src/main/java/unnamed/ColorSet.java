/*
 * An immutable set of six colours held as long values, with value equality and a hash built over
 * the same six fields in declaration order.
 */
package unnamed;

public final class ColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long background;
    public final long outline;

    public ColorSet(long primary, long secondary, long tertiary, long surface, long background, long outline) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity matches at once, and a null or non-ColorSet argument is unequal before any
        // colour is read.
        if(this == other) {
            return true;
        }
        if(other == null || !(other instanceof ColorSet)) {
            return false;
        }
        final ColorSet that = (ColorSet)other;
        // Colours compare with ColorValues.equal rather than plain ==, so equality follows that helper.
        if(!ColorValues.equal(this.primary,that.primary)) {
            return false;
        }
        if(!ColorValues.equal(this.secondary,that.secondary)) {
            return false;
        }
        if(!ColorValues.equal(this.tertiary,that.tertiary)) {
            return false;
        }
        if(!ColorValues.equal(this.surface,that.surface)) {
            return false;
        }
        // Background and outline are checked last, so all six colours must match for a true
        // result.
        return ColorValues.equal(this.background,that.background) && ColorValues.equal(this.outline, that.outline);
    }

    @Override
    public final int hashCode() {
        final int e = ColorValues.hashSeed;
        // The hash folds the colours in field order with multiplier 31: primary's Long hash is
        // scaled by 31, the four middle colours each go through HashBuilder.mixLong with the
        // running result, and outline's Long hash is added at the end.
        int result = Long.hashCode(this.primary) * 31;
        result = HashBuilder.mixLong(this.secondary, result, 31);
        result = HashBuilder.mixLong(this.tertiary, result, 31);
        result = HashBuilder.mixLong(this.surface, result, 31);
        result = HashBuilder.mixLong(this.background, result, 31);
        return Long.hashCode(this.outline) + result;
    }
}
