package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of AnthropicToolChoice: hands out its serializer.
 */
public final class ToolChoiceCompanion {
   public final KSerializer serializer() {
      // Every call returns the same shared serializer instance.
      return AnthropicToolChoiceSerializer.INSTANCE;
   }
}
