/*
 * Keeps itself in its owner registry's handlers collection while attached. onAttached removes this
 * handle and then re-adds it, and onDetached removes it. With a null owner both methods do
 * nothing.
 */
package unnamed;

public final class AttachmentHandle extends ModifierNode {
    public EventHandlerRegistry owner;

    public AttachmentHandle(EventHandlerRegistry owner) {
        this.owner = owner;
    }

    /**
     * Returning false opts this node out of automatic invalidation.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttached() {
        final EventHandlerRegistry owner = this.owner;
        // Removing first keeps this handle registered only once
        if (owner != null) {
            owner.handlers.remove(this);
        }
        if (owner != null) {
            owner.handlers.add(this);
        }
        this.owner = owner;
    }

    @Override
    public final void onDetached() {
        final EventHandlerRegistry owner = this.owner;
        if (owner != null) {
            owner.handlers.remove(this);
        }
    }

}
