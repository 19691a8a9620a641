/*
 * Returns the serializer held in ObjectBase.lazySerializer, read through its lazy value and cast
 * to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerAccessor {
   public final KSerializer serializer() {
      return (KSerializer) ObjectBase.lazySerializer.getValue();
   }
}
