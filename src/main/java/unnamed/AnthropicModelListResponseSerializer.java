/*
 * Converts a model-list response that has one optional list element, data, to and from
 * kotlinx.serialization encoders and decoders. The static block builds a single shared instance
 * and its descriptor once. childSerializers, deserialize and serialize all take the list
 * serializer lazily from the response class's childSerializers array, so both directions use the
 * same element serializer. Decoding records in a presence flag whether data was seen and passes
 * that flag to the constructor. Encoding leaves data out when it equals the empty list, unless the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class AnthropicModelListResponseSerializer implements GeneratedSerializer {
    public static final AnthropicModelListResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created first because the descriptor below is given a reference to it.
        AnthropicModelListResponseSerializer serializer = new AnthropicModelListResponseSerializer();
        instance = serializer;
        // One element slot is reserved, and addElement with true marks data as optional, so input
        // without it still decodes.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.repository.AnthropicModelListResponse", serializer, 1);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) AnthropicModelListResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = AnthropicModelListResponse.childSerializers;
        List list = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            // -1 is the decoder's end-of-structure marker, and any index other than 0 is treated
            // as unknown.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    Assertions.unknownElement(index);
                    return null;
                }
                // Passing the previously read list lets the decoder merge a repeated data key, and
                // i becomes 1 to record that data was present.
                list = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                i = 1;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // i is the presence bit: 0 when the input had no data element, 1 when it had one.
        return new AnthropicModelListResponse(list, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AnthropicModelListResponse anthropicModelListResponse = (AnthropicModelListResponse) obj;
        // getClass throws NullPointerException on a null object before anything is written.
        anthropicModelListResponse.getClass();
        List data = anthropicModelListResponse.data;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = AnthropicModelListResponse.childSerializers;
        // Example: with data equal to the empty list and defaults not requested, nothing is
        // written and the object encodes as {} in JSON.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects2.areEqual(data, EmptyListValue.instance)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), data);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
