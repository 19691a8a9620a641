/*
 * serializer() hands out the shared ResponseErrorSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerHolder {
   public final KSerializer serializer() {
      return ResponseErrorSerializer.INSTANCE;
   }
}
