/*
 * Carries a scroll state holder, cancellable requests and an orientation into a
 * ScrollPositionNode. create builds a new node holding those three values, and update writes them
 * onto an existing node. equals and hashCode let the framework decide whether an existing node
 * needs that update.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class LayoutNodeElement3 extends ModifierNodeElement {
   public final ScrollStateHolder state;
   public final CancellableRequests requests;
   public final Orientation orientation;

   public LayoutNodeElement3(ScrollStateHolder state, CancellableRequests requests, Orientation orientation) {
      this.state = state;
      this.requests = requests;
      this.orientation = orientation;
   }

   @Override
   public final ModifierNode create() {
      // A new node receives the same three values that update later overwrites, so a field added
      // here must also be copied in update.
      ScrollPositionNode node = new ScrollPositionNode();
      node.state = this.state;
      node.requests = this.requests;
      node.orientation = this.orientation;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      // The cast assumes the framework only ever passes a node built by create; any other node
      // type throws ClassCastException.
      ScrollPositionNode node = (ScrollPositionNode)modifierNode;
      node.state = this.state;
      node.requests = this.requests;
      node.orientation = this.orientation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LayoutNodeElement3) {
         LayoutNodeElement3 that = (LayoutNodeElement3)other;
         // Compares the same three fields that update copies, so the framework skips update when
         // nothing differs.
         if (Objects2.equal(this.state, that.state) && Objects2.equal(this.requests, that.requests) && this.orientation == that.orientation) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash folds state, then requests, then orientation with multiplier 31. Each of these is
      // also compared in equals, so equal elements hash alike.
      int hash = this.state.hashCode() * 31;
      int requestsHash = this.requests.hashCode();
      // Mixes a constant false flag into the hash.
      requestsHash = HashBuilder.addBoolean((hash + requestsHash) * 31, 31, false);
      return this.orientation.hashCode() + requestsHash;
   }
}
