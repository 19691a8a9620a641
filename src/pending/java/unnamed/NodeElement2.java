/*
 * Compose modifier element that creates a SessionModifierNode for its InputSessionApi and has
 * nothing to update afterwards.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NodeElement2 extends ModifierNodeElement {
    public final InputSessionApi factory;

    public NodeElement2(InputSessionApi inputSessionApi) {
        this.factory = inputSessionApi;
    }

    @Override
    public final ModifierNode createNode() {
        return new SessionModifierNode(this.factory);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        // Nothing to update; the cast only checks the node type
        SessionModifierNode node = (SessionModifierNode) modifierNode;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by identity while hashCode uses the factory, so two elements with the same
        // factory are never equal.
        return o == this;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
