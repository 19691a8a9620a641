/*
 * Modifier element that passes its ValueTransform to a DelegatingNode: create builds a node that
 * holds it, and update writes it into an existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class NodeElement3 extends ModifierNodeElement {
    public final ValueTransform transform;

    public NodeElement3(ValueTransform transform) {
        this.transform = transform;
    }

    @Override
    public final ModifierNode create() {
        DelegatingNode delegatingNode = new DelegatingNode();
        delegatingNode.transform = this.transform;
        return delegatingNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((DelegatingNode) modifierNode).transform = this.transform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement3)) {
            return false;
        }
        // Uses identity, so two elements with distinct transforms are unequal even if those
        // transforms are equal; identical transforms always share transform.hashCode().
        return this.transform == ((NodeElement3) obj).transform;
    }

    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }
}
