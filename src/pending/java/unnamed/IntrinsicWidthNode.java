/*
 * Layout node that sizes itself from the measurable's minimum or maximum intrinsic, chosen by
 * sizeType. measure queries at the constraints' max height, clamps a negative result to 0, and
 * uses that width as both of the first two bounds, with 0 to Integer.MAX_VALUE as the other pair.
 * The two intrinsic overrides apply the same min-or-max choice to the cross dimension they
 * receive.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public final class IntrinsicWidthNode extends IntrinsicSizeNode {
	public IntrinsicSizeType sizeType;
	public boolean fillsAvailable;

	@Override
	public final long measure(Measurable2 intrinsic, long constraints) {
		int pix;
		if (this.sizeType == IntrinsicSizeType.Min) {
			pix = intrinsic.minIntrinsic(ConstraintsHelperKt.maxHeight(constraints));
		} else {
			pix = intrinsic.maxIntrinsic(ConstraintsHelperKt.maxHeight(constraints));
		}

		// A negative intrinsic is lifted to 0, so for example -3 becomes a fixed width of 0.
		if (pix < 0) {
			pix = 0;
		}
		if (pix < 0) {
			Preconditions.fail("width must be >= 0");
		}
		return ConstraintsKt.constrain(pix, pix, 0, Integer.MAX_VALUE);
	}

	@Override
	public final boolean isFillingAvailable() { return fillsAvailable; }

	@Override
	public final int intrinsicWidth(IntrinsicMeasureScope $this$getIntrinsicWidth,
	                                Measurable2 measurable, int height) {
		return sizeType == IntrinsicSizeType.Min
				? measurable.minIntrinsic(height) : measurable.maxIntrinsic(height);
	}

	@Override
	public final int intrinsicHeight(IntrinsicMeasureScope $this$getIntrinsicHeight,
	                                 Measurable2 measurable, int width) {
		return sizeType == IntrinsicSizeType.Min
				? measurable.minIntrinsic(width) : measurable.maxIntrinsic(width);
	}

	public IntrinsicWidthNode(int orientation) {
		super(orientation);
	}
}
