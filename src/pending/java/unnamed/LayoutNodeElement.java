/*
 * Describes a layout modifier by owner, orientation, two flags and an optional EventBus. It
 * creates a LayoutElementNode with these values and later pushes them into an existing node.
 * Equality and hashing use the same five values, so an element equal to the previous one describes
 * identical node state.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class LayoutNodeElement extends ModifierNodeElement {
    public final FrameState owner;
    public final Orientation shape;
    public final boolean clip;
    public final boolean enabled;
    /**
     * Optional, and treated as null-safe in equals and hashCode.
     */
    public final EventBus border;

    public LayoutNodeElement(FrameState owner, Orientation shape, boolean clip, boolean enabled, EventBus border) {
        this.owner = owner;
        this.shape = shape;
        this.clip = clip;
        this.enabled = enabled;
        this.border = border;
    }

    @Override
    public final ModifierNode createNode() {
        boolean enabled = this.enabled;
        EventBus border = this.border;
        Orientation shape = this.shape;
        FrameState owner = this.owner;
        boolean clip = this.clip;
        // Passes null for the first two node arguments and reorders the stored values into the
        // node's parameter order.
        return new LayoutElementNode(null, null, border, shape, owner, clip, enabled);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        ((LayoutElementNode) modifierNode).update(null, null, border, shape, owner, clip, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LayoutNodeElement) {
                LayoutNodeElement other = (LayoutNodeElement) obj;
                FrameState otherOwner = other.owner;
                // Orientation is an enum and is compared by identity, while owner and border use
                // null-safe equality.
                if (Objects2.areEqual(this.owner, otherOwner) && this.shape == other.shape && this.clip == other.clip
                        && this.enabled == other.enabled && Objects2.areEqual(this.border, other.border)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner must not be null here, although equals tolerates a null owner.
        int result = this.owner.hashCode() * 31;
        int combined = HashBuilder.mixBoolean(HashBuilder.mixBoolean((this.shape.hashCode() + result) * 961, 31, this.clip),
                961, this.enabled);
        EventBus eventBus = this.border;
        // A null border adds 0 before the final multiplication by 31.
        return (combined + (eventBus != null ? eventBus.hashCode() : 0)) * 31;
    }
}
