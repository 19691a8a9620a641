/*
 * Creates HandlerNode instances that carry one Callback, and on update writes the newest element's
 * handler into the existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class HandlerFactory extends ModifierNodeElement {
    public final Callback handler;

    public HandlerFactory(Callback callback) {
        this.handler = callback;
    }

    @Override
    public ModifierNode create() {
        HandlerNode handlerNode = new HandlerNode();
        handlerNode.handler = this.handler;
        return handlerNode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandlerFactory)) {
            return false;
        }
        // Equality uses the identity of the handler, so a new Callback instance counts as a change
        // even if it behaves the same.
        return this.handler == ((HandlerFactory) obj).handler;
    }

    public int hashCode() {
        return this.handler.hashCode();
    }

    /**
     * Replaces the handler in place instead of building a new node.
     */
    @Override
    public void update(ModifierNode modifierNode) {
        ((HandlerNode) modifierNode).handler = this.handler;
    }
}
