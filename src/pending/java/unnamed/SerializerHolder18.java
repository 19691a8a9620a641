/*
 * Returns the shared KSerializer held by SerializerCache's lazy holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder18 {
   public final KSerializer serializer() {
      return (KSerializer) SerializerCache.serializerLazy.getValue();
   }
}
