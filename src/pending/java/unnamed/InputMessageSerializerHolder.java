package unnamed;

/**
 * Gives callers the shared serializer for input messages.
 */
public final class InputMessageSerializerHolder {
   public final KSerializer serializer() {
      return MessageSerializer.INSTANCE;
   }
}
