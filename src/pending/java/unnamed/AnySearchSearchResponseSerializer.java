package unnamed;

/**
 * Serializer for a search response with "code", "message" and "data", all optional.
 */
public final class AnySearchSearchResponseSerializer implements ModelSerializer {
    public static final AnySearchSearchResponseSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        AnySearchSearchResponseSerializer serializer = new AnySearchSearchResponseSerializer();
        instance = serializer;
        GeneratedTypeDescriptor pluginDescriptor = new GeneratedTypeDescriptor("cn.bellaza.chatwithchat.data.websearch.AnySearchSearchResponse", serializer, 3);
        pluginDescriptor.addElement("code", true);
        pluginDescriptor.addElement("message", true);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Message and data are nullable while code is a plain int.
        ValueSerializer messageSerializer = Objects2.nullable(StringValueSerializer.instance);
        return new ValueSerializer[]{IntValueSerializer.instance, messageSerializer, Objects2.nullable(AnySearchDataSerializer.instance)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        AnySearchData data = null;
        boolean decoding = true;
        String message = null;
        // Bits 1, 2 and 4 record which of code, message and data were present, so the constructor
        // can default the rest.
        int mask = 0;
        int code = 0;
        while (decoding) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                code = structureDecoder.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previous value is passed in so a repeated key is resolved by the decoder.
                message = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.instance, message);
                mask |= 2;
            } else {
                // Any index beyond 2 aborts the decode with unknownElement.
                if (index != 2) {
                    Assertions.unknownElement(index);
                    return null;
                }
                data = (AnySearchData) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AnySearchDataSerializer.instance, data);
                mask |= 4;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new AnySearchSearchResponse(mask, code, message, data);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AnySearchSearchResponse response = (AnySearchSearchResponse) obj;
        response.getClass();
        AnySearchData data = response.data;
        String message = response.message;
        int code = response.code;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        // Defaults (code 0, null message, null data) are skipped unless the encoder asks for them.
        if (encodeDefaults || code != 0) {
            structureEncoder.encodeIntElement(0, code, serialDescriptor);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || message != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.instance, message);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || data != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, AnySearchDataSerializer.instance, data);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
