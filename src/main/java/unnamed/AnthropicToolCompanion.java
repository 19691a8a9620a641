package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of AnthropicTool: hands out its serializer.
 */
public final class AnthropicToolCompanion {
   /**
    * Always the shared AnthropicToolSerializer.INSTANCE; nothing is built per call.
    */
   public final KSerializer serializer() {
      return AnthropicToolSerializer.INSTANCE;
   }
}
