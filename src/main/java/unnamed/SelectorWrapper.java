/*
 * Wraps one child selector and behaves according to its delegate id: id 0 is an ancestor
 * combinator, id 1 an :is group, and any other id a :not negation. cost, toString and matches all
 * switch on that same id.
 */
package unnamed;

public final class SelectorWrapper extends WrappedSelector {
    public final int $$delegateId;

    public SelectorWrapper(ChildNode childNode, int i) {
        super(childNode);
        this.$$delegateId = i;
    }

    /**
     * The ancestor form multiplies the child's cost by 8, while :is and :not add 2, so a child of
     * cost 3 gives 24 versus 5.
     */
    @Override
    public final int cost() {
        switch ($$delegateId) {
            case 0:
                ChildNode childNode = selector;
                return childNode.cost() * 8;
            case 1:
                ChildNode childNode2 = selector;
                return childNode2.cost() + 2;
            default:
                ChildNode childNode3 = selector;
                return childNode3.cost() + 2;
        }
    }

    @Override
    public final String toString() {
        int i = $$delegateId;
        ChildNode childNode = selector;
        switch (i) {
            case 0:
                return String.format("%s ", childNode);
            case 1:
                return String.format(":is(%s)", childNode);
            default:
                return String.format(":not(%s)", childNode);
        }
    }

    @Override
    public final boolean matches(NodeOwner nodeOwner, BaseNode baseNode) {
        int i = $$delegateId;
        boolean z = true;
        switch (i) {
            case 0:
                // Starting at the parent, the loop tests each ancestor and succeeds on the first
                // match. The owner itself is still tested, but the walk stops after it. A node
                // that is itself the owner never matches.
                if (nodeOwner != baseNode) {
                    // Walk up the parent chain until the owner is reached
                    for (BaseNode chainPrevious = baseNode.parentNode(); chainPrevious != null; chainPrevious = chainPrevious.parent) {
                        if (!matchesWrapped(nodeOwner, chainPrevious)) {
                            if (chainPrevious == nodeOwner) {
                                break;
                            }
                        } else {
                            return z;
                        }
                    }
                }
                return false;
            case 1:
                // :is asks the child directly through matchesNode, while the other two forms go
                // through matchesWrapped.
                return selector.matchesNode(nodeOwner, baseNode);
            default:
                return !matchesWrapped(nodeOwner, baseNode);
        }
    }
}
