/*
 * Converts GetPromptRequestParams to and from a structured format with three elements: a required
 * string name, an optional arguments map and an optional _meta JSON object. deserialize reads
 * elements until the decoder reports the end and records in a bit mask which ones it read. It then
 * hands that mask to the GetPromptRequestParams constructor. serialize always writes name and
 * writes the optional elements only when present or when defaults are requested. arguments uses
 * the lazily built serializer in slot 1 of GetPromptRequestParams.childSerializers, and meta
 * passes through RequestMetaSerializer wrapped in RequestMeta.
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
import java.util.Map;

public final class GetPromptRequestParamsSerializer implements GeneratedSerializer {
    public static final GetPromptRequestParamsSerializer instance;
    /**
     * Built once in the static block and shared by deserialize, serialize and getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        GetPromptRequestParamsSerializer serializer = new GetPromptRequestParamsSerializer();
        instance = serializer;
        // Element order here sets the indices 0 to 2 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequestParams", serializer, 3);
        // The second argument marks optionality: false makes name required, and true makes
        // arguments and _meta optional.
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("arguments", true);
        // _meta is the serial name; the field it fills is meta.
        generatedDescriptor.addElement("_meta", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        LazyValue[] serializers = GetPromptRequestParams.childSerializers;
        Map arguments = null;
        JsonObject meta = null;
        String name = null;
        // For example, input holding name and _meta but no arguments ends with seen = 5.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure; indices may arrive in any order.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // meta travels wrapped in RequestMeta; the previous value is passed
                            // back in when the element repeats.
                            RequestMeta requestMeta = (RequestMeta) input.decodeNullableSerializableElement(desc, 2, RequestMetaSerializer.serializer, meta != null ? new RequestMeta(meta) : null);
                            if (requestMeta != null) {
                                meta = requestMeta.json;
                            } else {
                                meta = null;
                            }
                            seen |= 4;
                        } else {
                            // An index outside 0 to 2 throws.
                            ComposeFallback.throwUnknownIndex(index);
                            return null;
                        }
                    } else {
                        // The previous arguments value is passed as the old value, so a repeated
                        // element is decoded with it in hand.
                        arguments = (Map) input.decodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), arguments);
                        seen |= 2;
                    }
                } else {
                    name = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must close the structure after the loop and before the object is built.
        input.endStructure(desc);
        // Bit 1 of seen records name, bit 2 arguments, bit 4 meta.
        return new GetPromptRequestParams(seen, name, arguments, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match descriptor indices; the two optional elements are wrapped as nullable
        // serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, FlowUtils.nullable((KSerializer) GetPromptRequestParams.childSerializers[1].getValue()), FlowUtils.nullable(RequestMetaSerializer.serializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetPromptRequestParams params = (GetPromptRequestParams) obj;
        // getClass() throws NullPointerException on a null object before any output starts.
        params.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue[] serializers = GetPromptRequestParams.childSerializers;
        // name has no default check and is always written.
        output.encodeStringElement(desc, 0, params.name);
        // Null optional fields are left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || params.arguments != null) {
            output.encodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), params.arguments);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || params.meta != null) {
            // meta is wrapped in RequestMeta so RequestMetaSerializer can write it, mirroring how
            // deserialize unwraps it.
            output.encodeNullableSerializableElement(desc, 2, RequestMetaSerializer.serializer, params.meta != null ? new RequestMeta(params.meta) : null);
        }
        output.endStructure(desc);
    }
}
