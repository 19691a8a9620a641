/*
 * Modifier node that draws its content through an ItemAnimator and tears down that animator's
 * state when the node is released. Equality and hashing depend only on the animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements ChangeListener {
    public ItemAnimator animator;

    @Override
    public final void R0() {
        // Throws a NullPointerException if the animator has not been set.
        this.animator.getClass();
    }

    @Override
    public final void S0() {
        ItemAnimator itemAnimator = this.animator;
        // The animator is reset first, then unlinked from this node by clearing displayingNode.
        itemAnimator.reset();
        itemAnimator.displayingNode = null;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        int size = ((ArrayList) this.animator.disappearingItems).size();
        // With no disappearing items the content is drawn as usual.
        if (size <= 0) {
            drawScope.drawContent();
        } else {
            GeneralUtil.checkNotNullAndWarn(((ArrayList) this.animator.disappearingItems).get(0));
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return Objects2.areEqual(this.animator, ((DisplayingDisappearingItemsNode) obj).animator);
    }

    public final int hashCode() {
        // Throws if the animator is null, unlike equals, which handles null.
        return this.animator.hashCode();
    }

    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
