/*
 * Carries one value into a ContentNode2. a() builds a new node with its tree set to value, and
 * c(node) writes value into an existing node, so either path leaves the node holding the current
 * value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ElementWrapper2 extends me4 {
    public final tu value;

    public ElementWrapper2(tu value) {
        this.value=value;
    }

    @Override
    public final ModifierNode a() {
        ContentNode2 node = new ContentNode2();
        tu current = this.value;
        node.tree = current;
        return node;
    }

    @Override
    public final void c(ModifierNode node) {
        // Expects the node type that a() produces; any other ModifierNode fails this cast.
        ContentNode2 contentNode = (ContentNode2) node;
        tu current = this.value;
        contentNode.tree = current;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.a);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ElementWrapper2 otherElement = other instanceof ElementWrapper2 ? (ElementWrapper2)
                other : null;
        if (otherElement == null) {
            return false;
        }
        return this.value.equals(otherElement.value);
    }
}
