/*
 * Hands out SerializerProvider7Serializer.INSTANCE as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
   public final KSerializer serializer() {
      return SerializerProvider7Serializer.INSTANCE;
   }
}
