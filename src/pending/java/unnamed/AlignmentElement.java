/*
 * Modifier element that builds and updates a LayoutAnchorNode. It copies the ScaleAnimator into
 * stateHolder and the BinaryOperation into itemCache, and it fixes scrollPosition to vertical
 * orientation on both create and update.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Modifier;

final class AlignmentElement<T> extends ModifierNodeElement {

    public final ScaleAnimator horizontal;

    public final BinaryOperation vertical;

    public AlignmentElement(ScaleAnimator scaleAnimator, BinaryOperation binaryOperation) {
        this.horizontal = scaleAnimator;
        this.vertical = binaryOperation;
    }

    @Override
    public final ModifierNode create() {
        LayoutAnchorNode module = new LayoutAnchorNode();
        module.stateHolder = this.horizontal;
        module.itemCache = this.vertical;
        module.scrollPosition = Orientation.Vertical;
        return module;
    }

    @Override
    public final void update(ModifierNode node) {
        // Update overwrites the fields unconditionally and does not compare them with their old
        // values.
        LayoutAnchorNode anchorNode = (LayoutAnchorNode) node;
        anchorNode.stateHolder = this.horizontal;
        anchorNode.itemCache = this.vertical;
        anchorNode.scrollPosition = Orientation.Vertical;
    }

    @Override
    public final boolean equals(Object other) {
        // horizontal is compared by value, vertical only by reference, so two equal but distinct
        // operations make the elements unequal.
        return this == other || (other instanceof AlignmentElement) && (Objects2.areEqual(this.horizontal, ((AlignmentElement) other).horizontal)) && this.vertical == ((AlignmentElement) other).vertical;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null.
        return Orientation.Vertical.hashCode() + ((this.vertical.hashCode() + (this.horizontal.hashCode() * 31)) * 31);
    }
}
