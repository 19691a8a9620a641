package unnamed;

public final class SerializerHolderKt {
   public final KSerializer serializer() {
      return (KSerializer) SerializerHolder.lazySerializer.getValue();
   }
}
