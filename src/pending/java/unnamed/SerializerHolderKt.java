/*
 * Returns the serializer held by SerializerHolder.lazySerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderKt {
   public final KSerializer serializer() {
      return (KSerializer) SerializerHolder.lazySerializer.getValue();
   }
}
