package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ThinkingConfig: hands out its serializer.
 */
public final class ThinkingConfigCompanion {
   public final KSerializer serializer() {
      // Returns the shared GeminiThinkingConfigSerializer singleton, not a new serializer per
      // call.
      return GeminiThinkingConfigSerializer.INSTANCE;
   }
}
