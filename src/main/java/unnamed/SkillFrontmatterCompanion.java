/*
 * Companion accessor that returns the serializer held in SkillSerializers.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SkillFrontmatterCompanion {
   public final KSerializer serializer() {
      return SkillSerializers.INSTANCE;
   }
}
