/*
 * Modifier element that builds a ProviderNode holding its provider and callback, and on update
 * copies both onto an existing node. Equality and hashing use only provider and key, so two
 * elements that differ only in callback compare equal.
 */
package unnamed;

final class ModifierElement extends NodeElement {
   public final ScrollAxis provider;
   public final Lambda2 callback;
   public final Object key;

   public ModifierElement(ScrollAxis provider, Lambda2 callback, Object key) {
      this.provider = provider;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final UiNode create() {
      ProviderNode node = new ProviderNode();
      node.provider = this.provider;
      node.callback = this.callback;
      return node;
   }

   @Override
   public final void update(UiNode node) {
      ProviderNode providerNode = (ProviderNode) node;
      providerNode.provider = this.provider;
      providerNode.callback = this.callback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ModifierElement.class == other.getClass()) {
         ModifierElement that = (ModifierElement) other;
         // provider is compared by reference and key through Equality.areEqual.
         return this.provider == that.provider && Equality.areEqual(this.key, that.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes key's hash with provider's hash times 31, through Outlines.mixBoolean and a fixed
      // false flag.
      return this.key.hashCode() + Outlines.mixBoolean(this.provider.hashCode() * 31, 31, false);
   }
}
