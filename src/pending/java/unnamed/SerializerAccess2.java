/*
 * Returns the serializer held in RequirementLevel.lazyLevel, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
   public final KSerializer serializer() {
      return (KSerializer) RequirementLevel.lazyLevel.getValue();
   }
}
