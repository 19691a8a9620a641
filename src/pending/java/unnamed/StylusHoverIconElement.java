/*
 * Modifier element that creates and updates a StylusHoverIconNode with the fixed DEFAULT_ICON and
 * an optional touch-bounds expansion. Because the icon is a constant and the override flag is
 * fixed at false, equality, hashing and the string form vary only with touchBoundsExpansion.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {
    public final TouchBounds touchBoundsExpansion;

    public StylusHoverIconElement(TouchBounds touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final ModifierNode create() {
        TouchBounds bounds = this.touchBoundsExpansion;
        AndroidPointerIcon icon = TokenCounterFactory.DEFAULT_ICON;
        return new StylusHoverIconNode(icon, bounds);
    }

    @Override
    public final void update(ModifierNode node) {
        // update reuses the existing node. The icon in fallbackParent is reassigned only when it
        // differs, and only in that case, with a reset pending, is the node reattached. The touch
        // bounds in layer are replaced on every update.
        AttachableLayoutNode af = (StylusHoverIconNode) node;
        AndroidPointerIcon icon = TokenCounterFactory.DEFAULT_ICON;
        if (!Objects2.equal(af.fallbackParent, icon)) {
            af.fallbackParent = icon;
            if (af.pendingReset) {
                af.reattachIfNeeded();
            }
        }
        af.layer = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StylusHoverIconElement) {
                StylusHoverIconElement gr = (StylusHoverIconElement) o;
                AndroidPointerIcon icon = TokenCounterFactory.DEFAULT_ICON;
                return icon.equals(icon) && Objects2.equal(touchBoundsExpansion, gr.touchBoundsExpansion);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines a fixed seed with the false override flag, then adds the bounds hash, or 0 when
        // bounds is null, so elements with equal bounds hash alike.
        int hash = HashBuilder.combine(1022 * 31, 31, false);
        TouchBounds bounds = this.touchBoundsExpansion;
        return  hash + (bounds != null ? bounds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + TokenCounterFactory.DEFAULT_ICON + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")";
    }
}
