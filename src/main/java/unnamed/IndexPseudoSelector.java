/*
 * Matches an element by its sibling index against a fixed threshold, in one of three modes that
 * also pick the toString form: mode 0 is equality, mode 1 is greater-than, and any other mode is
 * less-than.
 */
package unnamed;

public final class IndexPseudoSelector extends ChildNode {
    public final int mode;
    public final int threshold;

    /**
     * The first argument is the threshold and the second the mode, the reverse of the field order.
     */
    public IndexPseudoSelector(int i, int i2) {
        super();
        this.mode = i2;
        this.threshold = i;
    }

    @Override
    public final boolean matches(NodeOwner root, NodeOwner element) {
        int threshold = this.threshold;
        switch (this.mode) {
            case 0:
                return element.siblingIndex() == threshold;
            case 1:
                return element.siblingIndex() > threshold;
            default:
                // Less-than also rejects the root itself, so with threshold 2 a root at sibling
                // index 0 still fails.
                return root != element && element.siblingIndex() < threshold;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format(":eq(%d)", Integer.valueOf(this.threshold));
            case 1:
                return String.format(":gt(%d)", Integer.valueOf(this.threshold));
            default:
                return String.format(":lt(%d)", Integer.valueOf(this.threshold));
        }
    }
}
