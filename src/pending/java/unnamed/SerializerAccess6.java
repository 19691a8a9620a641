/*
 * Returns the serializer cached by SerializerLazyHolder, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess6 {
   public final KSerializer serializer() {
      return (KSerializer)SerializerLazyHolder.cachedSerializer.getValue();
   }
}
