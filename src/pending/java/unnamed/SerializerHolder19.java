package unnamed;

/**
 * Always returns the client roots capability serializer.
 */
public final class SerializerHolder19 {
   public final TypeSerializer serializer() {
      return ClientRootsCapabilitySerializer.instance;
   }
}
