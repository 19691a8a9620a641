/*
 * Modifier element holding four non-negative paddings, which it copies onto an OffsetModifier with
 * clipping always on. createNode and update write the same fields, and equals and hashCode compare
 * all four paddings.
 */
package unnamed;

final class PaddingElement extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(final float start, final float top, final float end, final float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Rejects any negative padding value; NaN is let through.
        if (!((start >= 0f || Float.isNaN(start)) &
                (top >= 0f || Float.isNaN(top)) &
                (end >= 0f || Float.isNaN(end)) &
                (bottom >= 0f || Float.isNaN(bottom)))) {
            // The fields are already set before this check, and the non-short-circuit & tests all
            // four; e.g. (4, -1, 0, 0) fails on top.
            ValidationUtils.fail("Padding must be non-negative");
        }
    }

    @Override
    public final ModifierNode createNode() {
        final OffsetModifier node = new OffsetModifier();
        node.offsetX = start;
        node.offsetY = top;
        node.extraWidth = end;
        node.extraHeight = bottom;
        node.clipToBounds = true;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        // Writes the same five fields as createNode, so the two must stay in step for an updated
        // node to match a new one.
        final OffsetModifier node1 = (OffsetModifier) node;
        node1.offsetX = start;
        node1.offsetY = top;
        node1.extraWidth = end;
        node1.extraHeight = bottom;
        node1.clipToBounds = true;
    }

    @Override
    public final boolean equals(final Object other) {
        final PaddingElement that = other instanceof PaddingElement ? (PaddingElement) other : null;
        return that != null && FloatMath.equalWithin(start, that.start) &
                FloatMath.equalWithin(top, that.top) &
                FloatMath.equalWithin(end, that.end) &
                FloatMath.equalWithin(bottom, that.bottom);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(start) * 31 is folded with top, end and bottom through HashUtils.combine;
        // the added Boolean.hashCode(true) is the constant 1231 for every instance.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(Float.hashCode(start) * 31, 31, top), 31, end), 31, bottom);
        return Boolean.hashCode(true) + result;
    }
}
