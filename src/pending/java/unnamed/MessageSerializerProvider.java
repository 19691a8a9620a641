/*
 * Returns the shared MessageSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageSerializerProvider {
   public final KSerializer serializer() {
      return MessageSerializer.INSTANCE;
   }
}
