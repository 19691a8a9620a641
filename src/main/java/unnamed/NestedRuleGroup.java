/*
 * Matches a node only when every child test accepts it, trying them in sortedChildren order and
 * stopping at the first rejection; both element overloads end in the BaseNode form.
 */
package unnamed;

import java.util.Collection;

/** Selector tests that must all match (an AND of its children), cheapest first. */
public final class NestedRuleGroup extends LayoutGroup {
    public NestedRuleGroup(Collection tests) {
        this.children.addAll(tests);
        updateChildCount();
    }

    @Override
    public final boolean matches(NodeOwner root, BaseNode node) {
        for (int i = 0; i < this.childCount; i++) {
            if (!((ChildNode) this.sortedChildren.get(i)).matches(root, node)) {
                return false;
            }
        }
        // An empty group has no test to reject the node, so it matches every node.
        return true;
    }

    @Override
    public final boolean matchesPair(NodeOwner root, NodeOwner element) {
        return matches(root, element);
    }

    @Override
    public final boolean matches(NodeOwner root, NodeOwner element) {
        // The cast selects the BaseNode overload; without it this method would call itself
        // forever.
        return matches(root, (BaseNode) element);
    }

    @Override
    public final String toString() {
        // Joins children in insertion order, not the sorted order that matches uses.
        return StringJoiner.join("", this.children);
    }
}
