/*
 * Hands out the shared ModelSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
  public final KSerializer serializer() {
    return ModelSerializer.INSTANCE;
  }
}
