package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of GroqChatCompletionChunk: hands out its serializer.
 */
public final class GroqChatCompletionChunkCompanion {
   public final KSerializer serializer() {
      // Every call returns the same shared serializer instance.
      return GroqChatCompletionChunkSerializer.INSTANCE;
   }
}
