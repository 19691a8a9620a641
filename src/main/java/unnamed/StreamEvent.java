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
    /**
     * Built on first use from SerializerFactory case 12, not when the class loads.
     */
    public static final LazyValue lazySerializer = Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory(12));

    public StreamEvent() {
    }

    /**
     * Decoder constructor; the base holds no fields, so the seen mask is ignored.
     */
    public StreamEvent(int seen1) {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) StreamEvent.lazySerializer.getValue();
        }
    }

    /**
     * A piece of the answer text of a one-shot stream read in Responses form (the Anthropic
     * messages stream of FilesApiClient.streamFiles hands its text deltas on as these).
     */
    public static final class OutputTextDelta extends StreamEvent {
        public final String delta;

        public OutputTextDelta(String delta) {
            // Null check: a null delta throws NullPointerException here rather than later.
            delta.getClass();
            this.delta = delta;
        }

        @Override
        public String toString() {
            return "OutputTextDelta(delta=" + this.delta + ")";
        }
    }

    /** The end of such a stream: the finished response (id, status and the usage reported). */
    public static final class Completed extends StreamEvent {
        public final ResponseObject response;

        public Completed(ResponseObject response) {
            // Null check: a null response throws NullPointerException here rather than later.
            response.getClass();
            this.response = response;
        }

        @Override
        public String toString() {
            return "Completed(response=" + this.response + ")";
        }
    }
}
