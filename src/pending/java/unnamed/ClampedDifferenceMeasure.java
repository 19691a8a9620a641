/*
 * Combines two LayoutScope measures by subtraction. Each of the four measure methods asks first
 * and then second for the same quantity with the same arguments, and returns the difference
 * floored at zero. Instances compare equal by their pair of operands, so two wrappers around equal
 * scopes behave the same in equality checks and hash-based collections.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Each measurement is first's value minus second's, clamped at zero. For example, 40 - 100 gives
 * 0, not -60.
 */
public final class ClampedDifferenceMeasure implements LayoutScope {
    public final LayoutScope first;
    public final LayoutScope second;

    public ClampedDifferenceMeasure(LayoutScope layoutScope, LayoutScope layoutScope2) {
        this.first = layoutScope;
        this.second = layoutScope2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on order: a wrapper of (a, b) does not equal one of (b, a), because
        // first is compared only with first and second only with second.
        if (!(other instanceof ClampedDifferenceMeasure)) {
            return false;
        }
        ClampedDifferenceMeasure clampedDifferenceMeasure = (ClampedDifferenceMeasure) other;
        return Objects2.areEqual(clampedDifferenceMeasure.first, this.first) && Objects2.areEqual(clampedDifferenceMeasure.second, this.second);
    }

    /**
     * Combines first and second with the 31 multiplier, matching the equality in equals.
     */
    public final int hashCode() {
        int iHashCode = this.first.hashCode() * 31;
        return this.second.hashCode() + iHashCode;
    }

    @Override
    public final int measureMaxHeight(Density context2, LayoutDirection layoutDirection) {
        // Height measures pass the layout direction to both operands, while width measures take
        // only the density.
        int iMeasureMaxHeight = this.first.measureMaxHeight(context2, layoutDirection) - this.second.measureMaxHeight(context2, layoutDirection);
        if (iMeasureMaxHeight < 0) {
            return 0;
        }
        return iMeasureMaxHeight;
    }

    @Override
    public final int measureMaxWidth(Density context2) {
        // Only negative results are replaced. A difference of exactly zero, such as 50 - 50, is
        // returned as 0 unchanged.
        int iMeasureMaxWidth = this.first.measureMaxWidth(context2) - this.second.measureMaxWidth(context2);
        if (iMeasureMaxWidth < 0) {
            return 0;
        }
        return iMeasureMaxWidth;
    }

    @Override
    public final int measureMinHeight(Density context2, LayoutDirection layoutDirection) {
        int iMeasureMinHeight = this.first.measureMinHeight(context2, layoutDirection) - this.second.measureMinHeight(context2, layoutDirection);
        if (iMeasureMinHeight < 0) {
            return 0;
        }
        return iMeasureMinHeight;
    }

    @Override
    public final int measureMinWidth(Density context2) {
        int iMeasureMinWidth = this.first.measureMinWidth(context2) - this.second.measureMinWidth(context2);
        if (iMeasureMinWidth < 0) {
            return 0;
        }
        return iMeasureMinWidth;
    }

    /**
     * Renders as "(first - second)", mirroring the subtraction performed by each measure.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(" - ");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
