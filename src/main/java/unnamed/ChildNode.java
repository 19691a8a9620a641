package unnamed;

/**
 * A CSS selector test evaluated against HTML elements. The defaults match nothing; subclasses
 * override the forms they answer. cost estimates how expensive a test is, so combinations can try
 * the cheap ones first.
 */
public class ChildNode {
    /** Whether the node matches, relative to the root element of the search. */
    public boolean matches(NodeOwner root, BaseNode node) {
        // Only element nodes reach the element form of matches. Any other node type is a non-match
        // here.
        return node instanceof NodeOwner && matches(root, (NodeOwner) node);
    }

    /** Same as matches(root, node). */
    public final boolean matchesNode(NodeOwner root, BaseNode node) {
        // This method is final, so subclasses change the result only through matches.
        return matches(root, node);
    }

    /**
     * The base element test matches nothing. Subclasses override it to answer.
     */
    public boolean matches(NodeOwner root, NodeOwner element) {
        return false;
    }

    /** Same as matches(root, element), for element pairs. */
    public boolean matchesPair(NodeOwner root, NodeOwner element) {
        return matches(root, element);
    }

    /** Whether a leaf node (such as text) matches; by default none does. */
    public boolean matchesContext(NodeOwner root, DeferredText leaf) {
        return false;
    }

    /** Relative cost of the test (default 5). */
    public int getTotalSize() {
        return 5;
    }

    /**
     * cost always equals getTotalSize, so overriding getTotalSize also changes the order in which
     * combinations try tests.
     */
    public int cost() {
        return getTotalSize();
    }

    /** Whether the test needs to be re-prepared before the next use. */
    public boolean isDirty() {
        return false;
    }

    /** Clears per-search state, here and in nested tests. */
    public void updateChildren() {
    }
}
