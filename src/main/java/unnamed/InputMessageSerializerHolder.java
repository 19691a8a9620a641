/*
 * serializer() hands out the shared InputMessageSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InputMessageSerializerHolder {
   public final KSerializer serializer() {
      return InputMessageSerializer.INSTANCE;
   }
}
