/*
 * Wraps a ValueSource so it can serve as both a Versioned and a ContentHolder. The version is read
 * from the packed long of the provider's getValue2 result. Equality looks only at handles: any
 * object implementing both interfaces whose handle equals the wrapped provider is equal to this
 * one. hashCode follows the provider to match.
 */
package unnamed;

public final class ProviderRef implements Versioned, ContentHolder {
   public final ValueSource provider;

   public ProviderRef(ValueSource provider) {
      this.provider = provider;
   }

   @Override
   public final long getVersion() {
      // The cast assumes getValue2 returns a PackedFloatPair; any other type throws
      // ClassCastException.
      return ((PackedFloatPair)this.provider.getValue2()).packedValue;
   }

   @Override
   public final ChatBase getHandle() {
      return this.provider;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Versioned && other instanceof ContentHolder) {
         ChatBase handle = ((ContentHolder)other).getHandle();
         return Objects2.areEqual(this.provider, handle);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.provider.hashCode();
   }
}
