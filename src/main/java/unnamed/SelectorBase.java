package unnamed;

import java.util.List;

/**
 * A structural CSS pseudo-class test (an+b): the element's 1-based position among its siblings
 * must be a*n + b for some n >= 0. kind picks how the position is counted: 0 :nth-child,
 * 1 :nth-last-child, 2 :nth-of-type, 3 :nth-last-of-type.
 */
public class SelectorBase extends ChildNode {
    public final int a;
    public final int b;
    public final int kind;

    public SelectorBase(int a, int b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final boolean matches(NodeOwner root, NodeOwner element) {
        NodeOwner parent = element.parent;
        // A root or detached element has no siblings to count, so it never matches.
        if (parent == null) {
            return false;
        }
        int position = position(element);
        // When a is 0, only position b matches, and this branch also keeps the modulo below from
        // dividing by zero.
        if (this.a == 0) {
            return position == this.b;
        }
        // n = (position - b) / a must be a whole number of at least 0. For example, 2n+1 matches
        // 1, 3, 5 and -n+3 matches 1, 2, 3.
        return (position - this.b) * this.a >= 0 && (position - this.b) % this.a == 0;
    }

    /** The element's 1-based position among the element siblings that count for kind. */
    public final int position(NodeOwner element) {
        List siblings = element.parent.children;
        boolean ofType = this.kind == 2 || this.kind == 3;
        boolean fromEnd = this.kind == 1 || this.kind == 3;
        int position = 0;
        int count = siblings.size();
        for (int i = 0; i < count; i++) {
            // With fromEnd the list is walked backwards, so the position counts from the last
            // sibling.
            Object node = siblings.get(fromEnd ? count - 1 - i : i);
            if (!(node instanceof NodeOwner)) {
                continue;
            }
            NodeOwner sibling = (NodeOwner) node;
            if (ofType && !sibling.normalName().equals(element.normalName())) {
                continue;
            }
            position++;
            // The count stops at the element itself. If the element is not among the siblings, all
            // counted siblings are returned.
            if (sibling == element) {
                break;
            }
        }
        return position;
    }

    @Override
    public String toString() {
        String name = this.kind == 0 ? "nth-child" : this.kind == 1 ? "nth-last-child"
                : this.kind == 2 ? "nth-of-type" : "nth-last-of-type";
        if (this.a == 0) {
            return ":" + name + "(" + this.b + ")";
        }
        if (this.b == 0) {
            return ":" + name + "(" + this.a + "n)";
        }
        // A negative b carries its own minus sign, so only a positive b needs a plus.
        return ":" + name + "(" + this.a + "n" + (this.b > 0 ? "+" : "") + this.b + ")";
    }
}
