/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with helpers for
 * containment, intersection, overlap and translation. Points, offsets and sizes travel as one
 * long: the raw bits of the x or width float sit in the high 32 bits, and those of the y or height
 * float sit in the low 32 bits. Every operation returns a new Rect2 and leaves this one unchanged.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each mask bit keeps the current edge: bit 1 keeps left, bit 4 keeps right and bit 8 keeps
     * bottom, while top is never replaced. E.g. mask 5 keeps left and right and takes the given
     * bottom.
     */
    public static Rect2 copy$default(Rect2 rect, float left, float right, float bottom, int mask) {
        float currentLeft = rect.left;
        float currentTop = rect.top;
        return new Rect2((mask & 1) != 0 ? currentLeft : left, currentTop, (mask & 4) != 0 ? rect.right : right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    /**
     * Half-open test: points on the left and top edges count as inside, points on the right and
     * bottom edges do not, so x == right is outside.
     */
    public final boolean contains(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long packedCenter() {
        // The center is the near edge plus half the extent; for (0, 0, 10, 20) x is 5 and y is 10.
        return (4294967295L & Float.floatToRawIntBits(((this.bottom - this.top) / 2.0f) + this.top)) | ((long) Float.floatToRawIntBits(((this.right - this.left) / 2.0f) + this.left) << 32);
    }

    public final long packedBottomCenter() {
        return ((long) Float.floatToRawIntBits(((this.right - this.left) / 2.0f) + this.left) << 32) | (4294967295L & Float.floatToRawIntBits(this.bottom));
    }

    public final long packedSize() {
        float right = this.right;
        float left = this.left;
        float width = right - left;
        float bottom = this.bottom;
        float top = this.top;
        return (4294967295L & Float.floatToRawIntBits(bottom - top)) | ((long) Float.floatToRawIntBits(width) << 32);
    }

    public final long packedTopLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (4294967295L & Float.floatToRawIntBits(this.top));
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + CursorUtil.formatFloat(this.left) + ", " + CursorUtil.formatFloat(this.top) + ", " + CursorUtil.formatFloat(this.right) + ", " + CursorUtil.formatFloat(this.bottom) + ")";
    }

    /**
     * The result may be empty (left >= right or top >= bottom) when the rectangles do not meet;
     * isEmpty detects that.
     */
    public final Rect2 intersect(Rect2 other) {
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    /**
     * The comparisons are strict, so rectangles that only share an edge do not overlap.
     */
    public final boolean overlaps(Rect2 other) {
        return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translatePacked(long packedOffset) {
        return new Rect2(Float.intBitsToFloat((int) (packedOffset >> 32)) + this.left, Float.intBitsToFloat((int) (packedOffset & 4294967295L)) + this.top, Float.intBitsToFloat((int) (packedOffset >> 32)) + this.right, Float.intBitsToFloat((int) (packedOffset & 4294967295L)) + this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.left, rect2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect2.top) != 0) {
            return false;
        }
        return Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashRotate.combineFloat(HashRotate.combineFloat(Float.hashCode(this.left) * 31, 31, this.top), 31, this.right);
    }
}
