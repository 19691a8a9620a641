/*
 * Modifier element that creates an OffsetNode from its OffsetFilter, and on update copies that
 * filter into an existing node.
 */
package unnamed;

final class ModifierElement2 extends ModifierNodeElement {
    public final OffsetFilter source;

    public ModifierElement2(OffsetFilter source) {
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        return new OffsetNode(this.source);
    }

    @Override
    public final void update(ModifierNode node) {
        ((OffsetNode) node).source = this.source;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the source filter.
        if (other instanceof ModifierElement2 && ((ModifierElement2) other).source.equals(this.source)) {
            ComposeModifier defaultModifier = Defaults.modifier;
            if (defaultModifier.equals(defaultModifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the source hash with two fixed float terms, so only source varies, matching
        // equals.
        int i = this.source.hashCode() * 31;
        int i1 = Float.hashCode(-1.0f) * 31;
        return (Float.hashCode(-1.0f) + i1 + i) * 31;
    }
}
