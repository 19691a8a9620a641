/*
 * Adapts a measuring lambda into a layout modifier node by forwarding each measure call to
 * measureBlock.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNode implements LayoutNodeModifier {
    /**
     * Is invoked with the scope, the measurable and the wrapped constraints, and must return a
     * SizedContent.
     */
    public TriFunction measureBlock;

    @Override
    public final SizedContent measure(MeasureScope2 measureScope2, Measurable2 measurable2, long j) {
        // Wraps the packed constraint long so the lambda receives a typed value.
        PackedConstraints constraints = new PackedConstraints(j);
        return (SizedContent) this.measureBlock.invoke(measureScope2, measurable2, constraints);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
