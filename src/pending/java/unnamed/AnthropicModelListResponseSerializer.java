package unnamed;

import java.util.List;

/**
 * Serializer for a response with one optional "data" list element at index 0.
 */
public final class AnthropicModelListResponseSerializer implements ModelSerializer {
    public static final AnthropicModelListResponseSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        AnthropicModelListResponseSerializer serializer = new AnthropicModelListResponseSerializer();
        instance = serializer;
        // The element count of 1 must match the number of addElement calls.
        GeneratedTypeDescriptor pluginDescriptor = new GeneratedTypeDescriptor("cn.bellaza.chatwithchat.data.repository.AnthropicModelListResponse", serializer, 1);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Taken from the response class's lazy serializer table so both sides use the same list
        // serializer.
        return new ValueSerializer[]{(ValueSerializer) AnthropicModelListResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = AnthropicModelListResponse.childSerializers;
        List list = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            // -1 marks the end of the structure; any index other than 0 aborts via unknownElement.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    Assertions.unknownElement(index);
                    return null;
                }
                // The previous list is passed in so a repeated "data" key can merge with or
                // replace it.
                list = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueSerializer) childSerializers[0].getValue(), list);
                // Bit 1 records that "data" was present; when 0 the constructor applies its
                // default.
                i = 1;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new AnthropicModelListResponse(list, i);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AnthropicModelListResponse anthropicModelListResponse = (AnthropicModelListResponse) obj;
        anthropicModelListResponse.getClass();
        List data = anthropicModelListResponse.data;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = AnthropicModelListResponse.childSerializers;
        // An empty list is the default and is left out unless the encoder asks for defaults.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(data, EmptyListValue.instance)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) childSerializers[0].getValue(), data);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
