/*
 * Returns the same shared serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerHolder {
   public final KSerializer serializer() {
      return AnthropicModelResponseSerializer.INSTANCE;
   }
}
