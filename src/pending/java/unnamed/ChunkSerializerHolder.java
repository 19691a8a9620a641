/*
 * serializer() hands out the shared ChunkSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChunkSerializerHolder {
   public final KSerializer serializer() {
      return ChunkSerializer.INSTANCE;
   }
}
