package unnamed;

/**
 * A rounded rectangle (Compose's RoundRect in the Java form): its edges and four corner radii, each radius
 * a packed CornerRadius long (x in the high 32 bits, y in the low 32 bits, as float bits).
 */
public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Packing example: x 2f and y 3f give (floatToRawIntBits(2f) << 32) | floatToRawIntBits(3f).
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    /** The top-left radius, the one a simple rounded rectangle shares on every corner. */
    public final long cornerRadius;

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        // Always equal to topLeftRadius, so equals and hashCode leave it out.
        this.cornerRadius = topLeftRadius;
    }

    public final float width() {
        // Negative when right < left and not clamped; e.g. left 10 and right 4 give -6.
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedRect)) {
            return false;
        }
        RoundedRect r = (RoundedRect) other;
        // Float.compare rather than ==, so NaN equals NaN and 0f differs from -0f, which matches
        // Float.hashCode.
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0
                && Float.compare(bottom, r.bottom) == 0 && topLeftRadius == r.topLeftRadius
                && topRightRadius == r.topRightRadius && bottomRightRadius == r.bottomRightRadius
                && bottomLeftRadius == r.bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, with the usual multiplier of 31.
        int h = Float.hashCode(left);
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(right);
        h = h * 31 + Float.hashCode(bottom);
        h = h * 31 + Long.hashCode(topLeftRadius);
        h = h * 31 + Long.hashCode(topRightRadius);
        h = h * 31 + Long.hashCode(bottomRightRadius);
        return h * 31 + Long.hashCode(bottomLeftRadius);
    }
}
