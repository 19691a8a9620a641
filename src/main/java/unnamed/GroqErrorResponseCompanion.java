/*
 * Returns the single shared GroqErrorResponseSerializer instance for GroqErrorResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of GroqErrorResponse: hands out its serializer.
 */
public final class GroqErrorResponseCompanion {
   public final KSerializer serializer() {
      return GroqErrorResponseSerializer.INSTANCE;
   }
}
