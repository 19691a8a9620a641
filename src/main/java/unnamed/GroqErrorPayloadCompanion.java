package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of GroqErrorPayload: hands out its serializer.
 */
public final class GroqErrorPayloadCompanion {
   public final KSerializer serializer() {
      // Every call returns the same shared serializer instance.
      return GroqErrorPayloadSerializer.INSTANCE;
   }
}
