package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of MessageResponse: hands out its serializer.
 */
public final class MessageResponseCompanion {
   /**
    * Always returns the one shared serializer instance; no new serializer is built per call.
    */
   public final KSerializer serializer() {
      return MessageResponseSerializer.INSTANCE;
   }
}
