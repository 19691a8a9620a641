/*
 * Returns the shared ClientRootsCapabilitySerializer instance each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
   public final KSerializer serializer() {
      return ClientRootsCapabilitySerializer.instance;
   }
}
