package unnamed;

public final class SerializerAccess2 {
   /**
    * Resolves the serializer lazily through a shared holder on each call.
    */
   public final ky2 serializer() {
      return (ky2) RequirementLevel.lazyLevel.getValue();
   }
}
