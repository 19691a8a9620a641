/*
 * Returns the shared ResponseContextManagementSerializer.INSTANCE on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
   public final KSerializer serializer() {
      return ResponseContextManagementSerializer.INSTANCE;
   }
}
