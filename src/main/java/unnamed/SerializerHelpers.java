package unnamed;

/**
 * Constants the generated serializers read: the thread-safety mode of their lazily built child
 * serializers (kotlinx.serialization builds them with PUBLICATION).
 */
public final class SerializerHelpers {
    /**
     * PUBLICATION lets initializers run concurrently, and the first value published is kept.
     */
    public static final LazyMode defaultMode = LazyMode.PUBLICATION;

    private SerializerHelpers() {
    }
}
