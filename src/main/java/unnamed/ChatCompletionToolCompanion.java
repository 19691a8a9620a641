package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ChatCompletionTool: hands out its serializer.
 */
public final class ChatCompletionToolCompanion {
   public final KSerializer serializer() {
      // Returns the shared singleton, so no serializer is built per call.
      return ChatCompletionToolSerializer.INSTANCE;
   }
}
