package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of AnthropicModelListResponse: hands out its serializer.
 */
public final class AnthropicModelListResponseCompanion {
   /**
    * Always the shared AnthropicModelListResponseSerializer.instance; nothing is built per call.
    */
   public final KSerializer serializer() {
      return AnthropicModelListResponseSerializer.instance;
   }
}
