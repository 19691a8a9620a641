package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ChatCompletionRequest2: hands out its serializer.
 */
public final class ChatCompletionRequest2Companion {
   public final KSerializer serializer() {
      // Returns the one shared instance; its descriptor is built once in the static block.
      return ChatCompletionRequest2Serializer.INSTANCE;
   }
}
