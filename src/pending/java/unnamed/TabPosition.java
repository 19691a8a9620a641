/*
 * Immutable tab geometry made of left edge, width and content width, with equality through
 * DpValues.areEqual, hashing and a string form that also shows the right edge.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabPosition) {
            TabPosition tabPosition = (TabPosition) obj;
            return DpValues.areEqual(this.left, tabPosition.left) && DpValues.areEqual(this.width, tabPosition.width) && DpValues.areEqual(this.contentWidth, tabPosition.contentWidth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes left, width and contentWidth in that order with multiplier 31.
        return Float.hashCode(this.contentWidth) + ComposeHelpers.hashWithFloat(Float.hashCode(this.left) * 31, 31, this.width);
    }

    @Override
    public final String toString() {
        float f = this.left;
        // right is left + width; left 16 and width 90 give right 106.
        String str = "TabPosition(left=" + DpValues.format(f) + ", right=" + DpValues.format(f + this.width) + ", ";
        float f2 = this.width;
        return str + "width=" + DpValues.format(f2) + ", contentWidth=" + DpValues.format(this.contentWidth) + ')';
    }
}
