/*
 * Returns the shared PromptArgumentSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PromptArgumentSerializerProvider {
   public final KSerializer serializer() {
      return PromptArgumentSerializer.INSTANCE;
   }
}
