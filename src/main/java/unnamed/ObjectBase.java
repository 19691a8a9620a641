package unnamed;

/**
 * Sealed base of the Anthropic messages stream events ("MessageResponseChunk": message_start,
 * content_block_start/delta/stop, message_delta, message_stop, ping, error), told apart by their
 * "type". The polymorphic serializer is built on first use by ListHolder case 24; the companion
 * (LazySerializerAccessor) hands it out.
 */
public abstract class ObjectBase {
    public static final LazySerializerAccessor Companion = new LazySerializerAccessor();
    /**
     * The serializer comes from ListHolder case 24. This object only holds it.
     */
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, new ListHolder(24));

    /**
     * Public so the event subclasses can extend it.
     */
    public ObjectBase() {
    }
}
