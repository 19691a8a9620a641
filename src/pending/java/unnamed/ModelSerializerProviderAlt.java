/*
 * Returns the shared AltModelSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProviderAlt {
  public final KSerializer serializer() {
    return AltModelSerializer.INSTANCE;
  }
}
