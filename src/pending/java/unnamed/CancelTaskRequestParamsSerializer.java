/*
 * kotlinx.serialization serializer for CancelTaskRequestParams with two elements: a required
 * string taskId and an optional nullable _meta. One descriptor is built in the static block and
 * shared by deserialize, serialize and getDescriptor. Decoding reads element indices in whatever
 * order the format gives them and records the elements that arrived in a bit mask, which goes to
 * the CancelTaskRequestParams constructor. Meta is held as a JsonObject and wrapped in RequestMeta
 * for RequestMetaSerializer in both directions.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
public final class CancelTaskRequestParamsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the descriptor is built, because the descriptor is constructed
     * with this serializer instance.
     */
    public static final CancelTaskRequestParamsSerializer INSTANCE;

    static {
        CancelTaskRequestParamsSerializer ct = new CancelTaskRequestParamsSerializer();
        INSTANCE = ct;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.CancelTaskRequestParams", ct, 2);
        // The second addElement argument marks the element optional: taskId (false) is required,
        // while _meta (true) may be absent.
        serialDescriptor.addElement("taskId", false);
        serialDescriptor.addElement("_meta", true);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CancelTaskRequestParamsSerializer.descriptor;
        CompositeDecoder block = decoder.beginStructure(descriptor);

        int index;
        JsonObject meta = null;
        String taskId = null;
        int running = 1;
        // Bit 0 records taskId and bit 1 records _meta. For example, input with only taskId ends
        // with 1, and input with both ends with 3.
        int seenMask = 0;
        while (running != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            index = block.decodeElementIndex(descriptor);
            if (index == -1) {
                running = 0;
                continue;
            }
            if (index == 0) {
                taskId = block.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            if (index == 1) {
                // Any meta already read is wrapped and passed as the previous value, so a repeated
                // _meta key is decoded with it available; a null result clears meta.
                RequestMeta requestMeta = (RequestMeta) block.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        RequestMetaSerializer.INSTANCE,
                        meta != null ? new RequestMeta(meta) : null);
                if (requestMeta != null) {
                    meta = requestMeta.json;
                } else {
                    meta = null;
                }
                seenMask |= 2;
                continue;
            }
            // Any other index goes to Assertions.unknownIndex, and deserialize returns null
            // without calling endStructure.
            Assertions.unknownIndex(index);

            return null;
        }

        block.endStructure(descriptor);
        // taskId remains null if its index never arrived; the mask tells the constructor which
        // elements were present.
        return new CancelTaskRequestParams(seenMask, taskId, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The meta serializer is made nullable to match the nullable _meta element; array order
        // must match element indices 0 and 1.
        KSerializer metaSerializer = Objects2.nullable(RequestMetaSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, metaSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CancelTaskRequestParams cancelTaskRequestParams = (CancelTaskRequestParams) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        cancelTaskRequestParams.getClass();
        SerialDescriptor descriptor = CancelTaskRequestParamsSerializer.descriptor;
        CompositeEncoder boolEncode = encoder.beginStructure(descriptor);

        String taskId = cancelTaskRequestParams.taskId;
        JsonObject meta = cancelTaskRequestParams.meta;

        boolEncode.encodeStringElement(descriptor, 0, taskId);
        // _meta is written when it is non-null or the format asks for defaults to be encoded. For
        // example, a null meta with default encoding off writes only taskId.
        boolean encodeDefault = boolEncode.shouldEncodeElementDefault(descriptor, 1);

        if (encodeDefault || meta != null) {
            RequestMeta requestMeta;
            requestMeta = meta != null ? new RequestMeta(meta) : null;

            boolEncode.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    RequestMetaSerializer.INSTANCE,
                    requestMeta);
        }

        boolEncode.endStructure(descriptor);
    }
}
