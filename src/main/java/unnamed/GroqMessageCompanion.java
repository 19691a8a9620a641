package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of GroqMessage: hands out its serializer.
 */
public final class GroqMessageCompanion {
   public final KSerializer serializer() {
      // Every call returns the same shared serializer instance.
      return GroqMessageSerializer.INSTANCE;
   }
}
