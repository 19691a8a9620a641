/*
 * Returns the shared ElicitationEntitySerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ElicitationSerializerCompanion {
   public final KSerializer serializer() {
      KSerializer serializer = (KSerializer)ElicitationEntitySerializer.INSTANCE;
      return serializer;
   }
}
