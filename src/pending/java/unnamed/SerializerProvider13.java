package unnamed;

public final class SerializerProvider13 {
   /**
    * Always returns the same serializer instance.
    */
   public final ky2 serializer() {
      return FunctionResponseSerializer.INSTANCE;
   }
}
