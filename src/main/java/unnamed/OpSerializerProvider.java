/*
 * Supplies a serializer by reading ConsentAction.SERIALIZER's value on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OpSerializerProvider {

   public final KSerializer serializer() {
      return (KSerializer)ConsentAction.SERIALIZER.getValue();
   }
}
