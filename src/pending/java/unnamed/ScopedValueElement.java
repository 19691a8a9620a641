/*
 * Modifier element that holds a BinaryOperation scope and creates or updates a ScopedValueNode
 * with it; equality and hash depend only on the scope, compared by identity.
 */
package unnamed;

final class ScopedValueElement extends ModifierNodeElement {
    public final BinaryOperation scope;

    public ScopedValueElement(BinaryOperation scope) {
        this.scope = scope;
    }

    @Override
    public ModifierNode create() {
        // create builds the node, wraps it in a NodeCallback of kind 3 held by a ChildNode, and
        // delegates to that child before returning.
        ScopedValueNode def = new ScopedValueNode();
        def.scope = this.scope;
        NodeCallback operation = new NodeCallback(3, def);
        ChildNode node = new ChildNode();
        node.result = operation;
        def.delegate(node);
        return def;
    }

    @Override
    public void update(ModifierNode node) {
        ScopedValueNode definable = (ScopedValueNode) node;
        // Reuses the existing node and only swaps its scope.
        definable.scope = this.scope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ScopedValueElement) {
            ScopedValueElement other2 = (ScopedValueElement) other;
            BinaryOperation otherScope = other2.scope;
            return this.scope == otherScope;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.scope.hashCode();
        return result;
    }
}
