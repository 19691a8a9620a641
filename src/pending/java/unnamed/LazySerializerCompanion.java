/*
 * Returns the serializer held in LazySerializerHolder.lazySerializer, read through its getValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
   public final KSerializer serializer() {
      KSerializer serializer = (KSerializer)LazySerializerHolder.lazySerializer.getValue();
      return serializer;
   }
}
