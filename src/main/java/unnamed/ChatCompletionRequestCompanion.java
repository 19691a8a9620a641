package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ChatCompletionRequest: hands out its serializer.
 */
public final class ChatCompletionRequestCompanion {
   public final KSerializer serializer() {
      // Returns the shared singleton, so no serializer is built per call.
      return ChatCompletionRequestSerializer.INSTANCE;
   }
}
