/*
 * Stands in for a measurable: it answers intrinsic queries from the wrapped delegate and, when
 * measured, returns a fixed-size placeable built from one intrinsic value. The dimension field
 * picks whether width or height is the intrinsic side, sizeMode picks max or min, and the other
 * side comes from the incoming constraints. The three variants do the same work but cast the two
 * enum fields to different enum types and tag the resulting IntrinsicPlaceable with their variant
 * number.
 */
package unnamed;

public final class IntrinsicMeasureDelegate implements Measurable2 {
    public final int variant;
    public final Measurable2 delegate;
    public final Enum sizeMode;
    public final Enum dimension;

    /**
     * Argument order is delegate, size mode, dimension, variant. The enums must be of the types
     * the variant casts to, or measure fails with ClassCastException.
     */
    public IntrinsicMeasureDelegate(Measurable2 measurable2, Enum enumR, Enum enumR2, int i) {
        this.variant = i;
        this.delegate = measurable2;
        this.sizeMode = enumR;
        this.dimension = enumR2;
    }

    /**
     * Every intrinsic query forwards unchanged to the delegate whatever the variant, so measure is
     * the only method whose behaviour depends on the variant.
     */
    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.maxIntrinsicWidth(i);
            case 1:
                return this.delegate.maxIntrinsicWidth(i);
            default:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.minIntrinsicHeight(i);
            case 1:
                return this.delegate.minIntrinsicHeight(i);
            default:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    /**
     * Variant 0 with Width and Min: if the constraints' maximum height is 200 and bounded, the
     * width is delegate.minIntrinsicWidth(200), say 80, and the placeable is 80 by 200. With an
     * unbounded height it is 80 by 32767. Any size mode other than Max takes the min intrinsic.
     */
    @Override
    public final LayoutPlaceable measure(long j) {
        int i;
        int h;
        int i2 = 32767;
        switch (this.variant) {
            case 0:
                // On the width path the intrinsic width is asked at the maximum height. The height
                // is that maximum when bounded, otherwise the 32767 fallback.
                WidthOrHeight widthOrHeight = (WidthOrHeight) this.dimension;
                MinOrMax minOrMax = (MinOrMax) this.sizeMode;
                MinOrMax minOrMax2 = MinOrMax.Max;
                if (widthOrHeight == WidthOrHeight.Width) {
                    if (minOrMax == minOrMax2) {
                        h = this.delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(j));
                    } else {
                        h = this.delegate.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                    }
                    if (ConstraintBits.hasBoundedHeight(j)) {
                        i2 = ConstraintBits.maxHeight(j);
                    }
                    return new IntrinsicPlaceable(h, i2, 0);
                } else if (minOrMax == minOrMax2) {
                    i = this.delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(j));
                } else {
                    i = this.delegate.minIntrinsicHeight(ConstraintBits.maxWidth(j));
                }
                if (ConstraintBits.hasBoundedWidth(j)) {
                    i2 = ConstraintBits.maxWidth(j);
                }
                return new IntrinsicPlaceable(i2, i, 0);
            case 1:
                // Same logic as variant 0, using MeasureDimension and MeasureBound, with tag 1.
                MeasureDimension measureDimension = (MeasureDimension) this.dimension;
                MeasureBound measureBound = (MeasureBound) this.sizeMode;
                MeasureBound measureBound2 = MeasureBound.Max;
                if (measureDimension == MeasureDimension.Width) {
                    if (measureBound == measureBound2) {
                        h = this.delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(j));
                    } else {
                        h = this.delegate.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                    }
                    if (ConstraintBits.hasBoundedHeight(j)) {
                        i2 = ConstraintBits.maxHeight(j);
                    }
                    return new IntrinsicPlaceable(h, i2, 1);
                } else if (measureBound == measureBound2) {
                    i = this.delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(j));
                } else {
                    i = this.delegate.minIntrinsicHeight(ConstraintBits.maxWidth(j));
                }
                if (ConstraintBits.hasBoundedWidth(j)) {
                    i2 = ConstraintBits.maxWidth(j);
                }
                return new IntrinsicPlaceable(i2, i, 1);
            default:
                // Same logic again, using Dimension2 and Bound2, with tag 2.
                Dimension2 dimension2 = (Dimension2) this.dimension;
                Bound2 bound2 = (Bound2) this.sizeMode;
                Bound2 bound22 = Bound2.Max;
                if (dimension2 == Dimension2.Width) {
                    if (bound2 == bound22) {
                        h = this.delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(j));
                    } else {
                        h = this.delegate.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                    }
                    if (ConstraintBits.hasBoundedHeight(j)) {
                        i2 = ConstraintBits.maxHeight(j);
                    }
                    return new IntrinsicPlaceable(h, i2, 2);
                } else if (bound2 == bound22) {
                    i = this.delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(j));
                } else {
                    i = this.delegate.minIntrinsicHeight(ConstraintBits.maxWidth(j));
                }
                if (ConstraintBits.hasBoundedWidth(j)) {
                    i2 = ConstraintBits.maxWidth(j);
                }
                return new IntrinsicPlaceable(i2, i, 2);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.maxIntrinsicHeight(i);
            case 1:
                return this.delegate.maxIntrinsicHeight(i);
            default:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    /**
     * Parent data also passes straight through from the delegate.
     */
    @Override
    public final Object parentData() {
        switch (this.variant) {
            case 0:
                return this.delegate.parentData();
            case 1:
                return this.delegate.parentData();
            default:
                return this.delegate.parentData();
        }
    }
}
