/*
 * Serializes a two-field params object: a required uri string and an optional _meta JSON object.
 * deserialize reads elements in any order, tracks which arrived in a bit mask and builds a
 * ProgressParams from the mask, uri and meta. serialize always writes uri and writes _meta only
 * when the encoder wants defaults or meta is non-null. The JSON object travels wrapped in
 * RequestMeta so that RequestMetaSerializer handles it.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
public final class UnsubscribeRequestParamsSerializer implements GeneratedSerializer {
    public static final UnsubscribeRequestParamsSerializer INSTANCE = new UnsubscribeRequestParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element indices fix the format: 0 is uri, required, and 1 is _meta,
        // marked optional by true.
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UnsubscribeRequestParams", INSTANCE, 2);
        desc.addElement("uri", false);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsubscribeRequestParamsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int running = 1;
        int seen = 0;
        JsonObject meta = null;
        String uri = null;
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The meta read so far, rewrapped, is passed as the previous value; a
                        // decoded null clears meta.
                        RequestMeta decodedMeta = (RequestMeta) composite.decodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                        if (decodedMeta != null) {
                            meta = decodedMeta.json;
                        } else {
                            meta = null;
                        }
                        // Bit 1 is set even when _meta decoded to null, so an explicit null
                        // differs in the mask from an absent key.
                        seen |= 2;
                        continue;
                    }
                    Assertions.throwUnknownIndex(index);
                    return null;
                }
                uri = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        composite.endStructure(descriptor);
        // e.g. input holding only uri gives seen = 1 and meta null.
        return new ProgressParams(seen, uri, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // _meta may be null, so its child serializer is wrapped with Objects2.nullable.
        KSerializer metaSerializer = Objects2.nullable(RequestMetaSerializer.serializer);
        return new KSerializer[]{StringSerializer.INSTANCE, metaSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProgressParams params = (ProgressParams) value;
        params.getClass();
        SerialDescriptor descriptor = UnsubscribeRequestParamsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String uri = params.uri;
        JsonObject meta = params.meta;
        composite.encodeStringElement(descriptor, 0, uri);
        // When the encoder skips defaults and meta is null, the _meta key is left out of the
        // output entirely.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || meta != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
