/*
 * Returns the shared GetPromptResultSerializer instance as this provider's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class TaskSerializerProvider {
   public final KSerializer serializer() {
      return GetPromptResultSerializer.INSTANCE;
   }
}
