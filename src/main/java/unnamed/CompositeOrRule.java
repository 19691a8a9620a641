/*
 * Combines child nodes so that a pair or a context matches when any one child matches it, trying
 * children in sortedChildren order and stopping at the first hit. The constructor either adds the
 * given nodes directly or wraps them all in one NestedRuleGroup, then calls updateChildCount; both
 * match loops are bounded by childCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeOrRule extends LayoutGroup {
    public CompositeOrRule(ChildNode... childNodeArray) {
        super();
        List list = Arrays.asList(childNodeArray);
        // More than one existing child: the given nodes are nested as a single group
        if (this.childCount > 1) {
            this.children.add(new NestedRuleGroup(list));
        } else {
            this.children.addAll(list);
        }
        this.updateChildCount();
    }

    @Override
    public final boolean matchesPair(NodeOwner owner, NodeOwner owner2) {
        // Only the first childCount entries of sortedChildren are tested, and true is returned at
        // the first match; with no children the result is false.
        for (int i = 0; i < this.childCount; ++i) {
            if (((ChildNode) this.sortedChildren.get(i)).matchesPair(owner, owner2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matchesContext(NodeOwner owner, DeferredText deferredText) {
        for (int i = 0; i < this.childCount; ++i) {
            if (!((ChildNode) this.sortedChildren.get(i)).matchesContext(owner, deferredText)) continue;
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return StringJoiner.join(", ", this.children);
    }
}
