package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Sealed base of the Responses API stream events (serial name
 * "cn.bellaza.chatwithchat.data.dto.openai.response.ResponsesStreamEvent", discriminator "type").
 * Its polymorphic serializer is built lazily by SerializerFactory case 12 from the subclasses'
 * serializers.
 */
public abstract class StreamEvent {
    public static final Companion Companion = new Companion();
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory(12));

    public StreamEvent() {
    }

    public StreamEvent(int seen1) {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) StreamEvent.lazySerializer.getValue();
        }
    }
}
