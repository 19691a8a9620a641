/*
 * Concrete LayoutSpecBase that only passes a root node and a modifier array up to its parent.
 */
package unnamed;

public final class LayoutSpecImpl extends LayoutSpecBase {
    public LayoutSpecImpl(RootLayoutNode root, ArrayIterator2[] modifiers) {
        super(root, modifiers);
    }
}
