/*
 * Lists four reasons a generation can stop and keeps a serializer for them behind a lazy value in
 * publication mode, created on first access rather than at class load.
 */
package unnamed;

@ClassReference
public enum StopReason {
   END_TURN,
   MAX_TOKENS,
   STOP_SEQUENCE,
   TOOL_USE;

   public static final SerializerProvider5 Companion = new SerializerProvider5();
   public static final LazyValue cachedSerializer;

   static {
      // The serializer is built lazily on first use.
      AnthropicLazySerializers provider = new AnthropicLazySerializers(8);

      cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, provider);
   }
}
