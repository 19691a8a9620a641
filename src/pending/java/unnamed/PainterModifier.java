/*
 * Layout and draw node that sizes its content from a painter, then draws that painter scaled and
 * aligned, with the content drawn over it. Sizes travel as longs holding two floats, one in the
 * high 32 bits and one in the low 32 bits. During measure, scaleConstraints narrows the incoming
 * constraints toward the painter's intrinsic size when sizeToIntrinsics is on and that size is
 * specified, and the four intrinsic-size methods reuse it. During draw, onChange scales the
 * painter's size to the canvas with contentScale, offsets it by alignment, and draws it with alpha
 * and colorFilter before the content.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements MeasuringNode, ChangeListener {
    public PaintSource painter;
    public boolean sizeToIntrinsics;
    public LongBinaryOp alignment;
    public LongBinaryOperator contentScale;
    public float alpha;
    public TintFilter colorFilter;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Returns the constraints that the wrapped content is measured with.
     */
    public final long scaleConstraints(long j) {
        long q0;
        int i;
        if (ConstraintsHelperKt.hasBoundedWidth(j) && ConstraintsHelperKt.hasBoundedHeight(j)) {
            i = 1;
        } else {
            i = 0;
        }
        boolean g = ConstraintsHelperKt.hasFixedWidth(j);
        boolean f = ConstraintsHelperKt.hasFixedHeight(j);
        // When both axes are fixed, or both are bounded while intrinsics are off, there is nothing
        // to derive, so the constraints are built from the incoming maxima alone.
        if ((g && f) || (!useIntrinsicSize() && i != 0)) {
            return ConstraintsHelperKt.copy(j, ConstraintsHelperKt.maxHeight(j), 0, ConstraintsHelperKt.maxWidth(j), 0, 10);
        }
        long d = this.painter.getIntrinsicSize();
        // Each half of the intrinsic size falls back to the constraints' minimum when it is not
        // finite, and the next lines clamp both halves into the constraints.
        int k = isHeightFinite(d) ? Math.round(Float.intBitsToFloat((int) (d >> 32))) : ConstraintsHelperKt.minHeight(j);
        int j2 = isWidthFinite(d) ? Math.round(Float.intBitsToFloat((int) (d & 4294967295L))) : ConstraintsHelperKt.minWidth(j);
        int g2 = ConstraintBounds.constrainHeight(j, k);
        int f2 = ConstraintBounds.constrainWidth(j, j2);
        long j3 = Float.floatToRawIntBits(g2);
        long j4 = (Float.floatToRawIntBits(f2) & 4294967295L) | (j3 << 32);
        if (useIntrinsicSize()) {
            // j5 takes the painter's finite halves and the clamped values for the rest;
            // contentScale.apply(j5, j4) gives the factor that scales j5 onto the clamped size j4.
            long j5 = ((long) Float.floatToRawIntBits(!isHeightFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (j4 >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32))) << 32) | (Float.floatToRawIntBits(!isWidthFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (j4 & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L))) & 4294967295L);
            // A zero half in the clamped size makes the whole result zero and skips the scale
            // call.
            if (Float.intBitsToFloat((int) (j4 >> 32)) == 0.0f || Float.intBitsToFloat((int) (j4 & 4294967295L)) == 0.0f) {
                q0 = 0;
            } else {
                q0 = Lazies.scaleSize(j5, this.contentScale.apply(j5, j4));
            }
        } else {
            q0 = j4;
        }
        // The scaled size is rounded per half and clamped again, so the result never leaves the
        // incoming bounds.
        return ConstraintsHelperKt.copy(j, ConstraintBounds.constrainHeight(j, Math.round(Float.intBitsToFloat((int) (q0 >> 32)))), 0, ConstraintBounds.constrainWidth(j, Math.round(Float.intBitsToFloat((int) (q0 & 4294967295L)))), 0, 10);
    }

    public final boolean useIntrinsicSize() {
        // 9205357640488583168L marks an unspecified size
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final void onChange(DrawingScope drawingScope) {
        long q0;
        CanvasScope canvasDrawScope = drawingScope.canvasScope;
        long d = this.painter.getIntrinsicSize();
        // The source size takes each finite intrinsic half and otherwise the canvas's matching
        // half, so a painter without an intrinsic size starts from the canvas size.
        long floatToRawIntBits = ((Float.floatToRawIntBits(isHeightFinite(d) ? Float.intBitsToFloat((int) (d >> 32)) : Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32))) & 4294967295L) << 32) | (Float.floatToRawIntBits(isWidthFinite(d) ? Float.intBitsToFloat((int) (d & 4294967295L)) : Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L))) & 4294967295L);
        // If either canvas half is zero, the draw size becomes zero.
        if (Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L)) == 0.0f) {
            q0 = 0;
        } else {
            q0 = Lazies.scaleSize(floatToRawIntBits, this.contentScale.apply(floatToRawIntBits, canvasDrawScope.getSize()));
        }
        // Alignment receives the scaled size and the canvas size rounded to whole pixels, plus the
        // layout direction, and returns the offset with dx in the high half.
        long calculate = this.alignment.calculate(((long) Math.round(Float.intBitsToFloat((int) (q0 >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (q0 & 4294967295L))) & 4294967295L), ((long) Math.round(Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L))) & 4294967295L), drawingScope.getLayoutDirection());
        float dx = (int) (calculate >> 32);
        float dy = (int) (calculate & 4294967295L);
        ((ObjectHolder) canvasDrawScope.drawContext.transform).translateBy(dx, dy);
        try {
            // The translation is undone in finally, so the content drawn next, and any drawing
            // after an exception, is not shifted.
            this.painter.draw(drawingScope, q0, this.alpha, this.colorFilter);
        } finally {
            ((ObjectHolder) canvasDrawScope.drawContext.transform).translateBy(-dx, -dy);
        }
        // The content is drawn after the painter, so it appears on top of it.
        drawingScope.drawContent();
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    // false when the size is unspecified or its low half is infinite or NaN
    public static boolean isWidthFinite(long j) {
        return !SizeChecks.isSame(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 0x7fffffff) < 2139095040;
    }

    // false when the size is unspecified or its high half is infinite or NaN
    public static boolean isHeightFinite(long j) {
        return !SizeChecks.isSame(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final SizedContent measure(MeasureScope2 measureScope2, Measurable2 measurable2, long j) {
        // The child is measured with the narrowed constraints and reported at its own size.
        MeasuredContent placeable = measurable2.measure(scaleConstraints(j));
        return measureScope2.measure(placeable.width, placeable.height, LineAnchors.NONE, new SinglePlaceBlock(placeable, 5));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable2 measurable2, int i) {
        if (!useIntrinsicSize()) {
            return measurable2.maxIntrinsicWidth(i);
        }
        // With intrinsics on, the result is the larger of the child's own value and the minimum of
        // the constraints derived from the given extent; the other three intrinsic methods follow
        // the same pattern on their axis.
        return Math.max(ConstraintsHelperKt.minWidth(scaleConstraints(ConstraintBounds.create(i, 0, 13))), measurable2.maxIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable2 measurable2, int i) {
        if (!useIntrinsicSize()) {
            return measurable2.maxIntrinsicHeight(i);
        }
        return Math.max(ConstraintsHelperKt.minHeight(scaleConstraints(ConstraintBounds.create(0, i, 7))), measurable2.maxIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable2 measurable2, int i) {
        if (!useIntrinsicSize()) {
            return measurable2.minIntrinsicHeight(i);
        }
        return Math.max(ConstraintsHelperKt.minHeight(scaleConstraints(ConstraintBounds.create(0, i, 7))), measurable2.minIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable2 measurable2, int i) {
        if (!useIntrinsicSize()) {
            return measurable2.minIntrinsicWidth(i);
        }
        return Math.max(ConstraintsHelperKt.minWidth(scaleConstraints(ConstraintBounds.create(i, 0, 13))), measurable2.minIntrinsicWidth(i));
    }
}
