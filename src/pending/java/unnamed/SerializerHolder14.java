package unnamed;

/**
 * Returns the one cached serializer, created on first use.
 */
final public class SerializerHolder14 {
   public final ValueSerializer serializer() {
      return (ValueSerializer)SerializerCache.lazySerializer.getValue();
   }
}
