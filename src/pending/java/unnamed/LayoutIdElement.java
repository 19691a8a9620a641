/*
 * Compose-style modifier element that carries a layout id. create builds a node holding the id,
 * update writes it onto an existing node, and equality and hashing follow the id alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class LayoutIdElement extends ModifierNodeElement {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final ModifierNode create() {
        LayoutIdNode layoutIdNode;
        LayoutIdNode layoutIdNode2 = new LayoutIdNode();
        layoutIdNode2.x = this.layoutId;
        layoutIdNode = layoutIdNode2;
        return layoutIdNode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            LayoutIdElement layoutIdElement;
            if (obj instanceof LayoutIdElement) {
                layoutIdElement = (LayoutIdElement) obj;
            } else {
                layoutIdElement = null;
            }
            z = false;
            // The other object must be a LayoutIdElement whose id is equal by equals(). Any other
            // class becomes null here and so yields false.
            if (layoutIdElement == null || !this.layoutId.equals(layoutIdElement.layoutId)) {
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }

    /**
     * Overwrites the node's id with this element's value, the same field that create sets.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ((LayoutIdNode) modifierNode).x = this.layoutId;
    }
}
