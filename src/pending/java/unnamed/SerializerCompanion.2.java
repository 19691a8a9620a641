/*
 * Companion whose serializer method returns the shared CompanionTargetSerializer instance on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
   public final KSerializer serializer() {
      return CompanionTargetSerializer.INSTANCE;
   }
}
