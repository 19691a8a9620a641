/*
 * Returns the shared FunctionResponseSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {
   public final KSerializer serializer() {
      return FunctionResponseSerializer.INSTANCE;
   }
}
