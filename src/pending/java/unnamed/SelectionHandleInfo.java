/*
 * Immutable value describing a selection handle, with field-by-field equality, hashing and a
 * readable string form; the position is a packed float pair handled through its helpers.
 */
package unnamed;

/**
 * Information about a selection handle: which handle it is, its position, its anchor and whether it is visible.
 */
public final class SelectionHandleInfo {

    public final SelectionPoint handle;

    public final long position;

    public final MouseButton anchor;

    public final boolean visible;

    public SelectionHandleInfo(SelectionPoint handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Handle and anchor are compared by reference, the position through the packed-pair
            // helper, and visible directly.
            if ((obj instanceof SelectionHandleInfo) && this.handle == ((SelectionHandleInfo) obj).handle && PackedFloatPair.areEqual(this.position, ((SelectionHandleInfo) obj).position) && this.anchor == ((SelectionHandleInfo) obj).anchor && this.visible == ((SelectionHandleInfo) obj).visible) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int handleHash = this.handle.hashCode();
        // Folds handle, position, anchor and visible in that order with multiplier 31; handle and
        // anchor must be non-null or hashing throws.
        int positionHash = HashBuilder.hashLong(this.position, handleHash * 31, 31);
        return Boolean.hashCode(this.visible) + (this.anchor.hashCode() + positionHash) * 31;
    }

    @Override
    public final String toString() {
        // The position is printed through the packed-pair formatter, not as the raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PackedFloatPair.toStringOf(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
