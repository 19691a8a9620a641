/*
 * Node element that creates a TargetNode with its click action and, on update, writes that action
 * into the existing node, which must be a TargetNode. Equality and hash depend only on the target,
 * so two adapters with equal targets compare equal.
 */
package unnamed;

final class TargetNodeAdapter extends NodeElement {
    public final ClickAction target;

    public TargetNodeAdapter(ClickAction clickAction) {
        this.target = clickAction;
    }

    @Override
    public final ElementNode createNode() {
        TargetNode node = new TargetNode();
        node.target = this.target;
        return node;
    }

    @Override
    public final void updateNode(ElementNode node) {
        ((TargetNode) node).target = this.target;
    }

    @Override
    public final boolean equals(Object other) {
        TargetNodeAdapter adapter = other instanceof TargetNodeAdapter ? (TargetNodeAdapter) other : null;
        if (adapter == null) {
            return false;
        }
        return EqualityUtils.areEqual(this.target, adapter.target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
