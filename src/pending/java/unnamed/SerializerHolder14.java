/*
 * Hands out the serializer held in StringFormat's lazy value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

final public class SerializerHolder14 {
   public final KSerializer serializer() {
      return (KSerializer)StringFormat.lazySerializer.getValue();
   }
}
