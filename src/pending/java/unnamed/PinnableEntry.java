/*
 * A reference-counted pin for an item of a PinOwner. The first pin adds the entry to the owner's
 * items and pins its current parent. The last unpin removes the entry and releases that parent.
 * Parents pin their own parents the same way, so pinning an entry keeps its whole ancestor chain
 * pinned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PinnableEntry {
    public boolean disposed;

    public int pinCount;

    public int slotIndex;

    public final Object key;
    public final PinOwner owner;

    public final MutableState parentState;

    public PinnableEntry pinParent;

    public PinnableEntry(Object key, PinOwner owner) {
        this.key = key;
        this.owner = owner;
        this.slotIndex = -1;
        this.parentState = StateFactory.mutableStateOf(null);
    }

    public final PinnableEntry pin() {
        if (this.disposed) {
            Preconditions3.requireState("Pin should not be called on an already disposed item ");
        }
        if (0 == this.pinCount) {
            this.owner.items.add(this);
            PinnableEntry parent = (PinnableEntry) this.parentState.getValue();
            if (null != parent) {
                parent.pin();
            }
            // The parent pinned here is remembered, so unpin releases that same entry even if
            // parentState changes in the meantime.
            this.pinParent = parent;
        }
        this.pinCount++;
        return this;
    }

    public final void unpin() {
        // After disposal, unpin does nothing. Otherwise each call must match an earlier pin, and a
        // call while pinCount is 0 goes to requireState.
        if (!this.disposed) {
            boolean pinNonNegative = this.pinCount > 0;
            if (!pinNonNegative) {
                Preconditions3.requireState("Release should only be called once");
            }

            if (--this.pinCount == 0) {
                this.owner.items.remove(this);
                PinnableEntry parent = this.pinParent;
                if (null != parent) {
                    parent.unpin();
                }
                this.pinParent = null;
            }
        }
    }
}
