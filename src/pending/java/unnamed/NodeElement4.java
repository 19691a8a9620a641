/*
 * Describes a UI node element whose behaviour comes from a modifier that provider creates for key,
 * hosted as a delegate inside a DelegateHostNode. createNode builds a fresh host around a new
 * modifier. update replaces the host's delegate with another newly created modifier. Equality and
 * hashing cover key and provider.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class NodeElement4 extends UiNodeElement {
   public final NodeKey key;
   public final ValueFactory provider;

   public NodeElement4(NodeKey key, ValueFactory provider) {
      super();
      this.key = key;
      this.provider = provider;
   }

   @Override
   public UiNode createNode() {
      Modifier modifier = this.provider.create(this.key);
      DelegateHostNode node = new DelegateHostNode();
      // current is set before attaching so that a later update can find and detach this exact
      // modifier.
      node.current = modifier;
      node.attachDelegate(modifier);
      return node;
   }

   @Override
   public void update(UiNode node) {
      DelegateHostNode host = (DelegateHostNode)node;
      // A new modifier is created on every update even when key is unchanged. The old one is
      // detached before current is replaced, so the previous delegate is released before the new
      // one is attached.
      Modifier modifier = this.provider.create(this.key);
      host.detachDelegate(host.current);
      host.current = modifier;
      host.attachDelegate(modifier);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeElement4)) {
         return false;
      } else {
         NodeElement4 that = (NodeElement4)other;
         if (!Objects2.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Objects2.areEqual(this.provider, that.provider);
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on both fields directly, so key and provider must be non-null.
      return this.key.hashCode() * 31 + this.provider.hashCode();
   }
}
