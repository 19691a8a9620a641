package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Sealed base of the content blocks of an Anthropic message ("MessageContent"): text, image
 * (ImageContent2), tool_use and tool_result, told apart by their "type". The polymorphic
 * serializer is built on first use by ListHolder case 17.
 */
public abstract class SuperBase {
    public static final Companion Companion = new Companion();
    /**
     * The serializer is built on first request, not at class load.
     */
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, new ListHolder(17));

    public SuperBase() {
    }

    /** Hands out the polymorphic serializer of the content blocks. */
    public static final class Companion {
        public final KSerializer serializer() {
            // The cast takes the lazy value to be a KSerializer.
            return (KSerializer) SuperBase.lazySerializer.getValue();
        }
    }
}
