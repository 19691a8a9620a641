package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of AnthropicError: hands out its serializer.
 */
public final class AnthropicErrorCompanion {
   /**
    * Always the one shared AnthropicErrorSerializer instance; nothing is built per call.
    */
   public final KSerializer serializer() {
      return AnthropicErrorSerializer.INSTANCE;
   }
}
