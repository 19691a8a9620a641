/*
 * kotlinx.serialization serializer for a model-list response whose only element, data, is
 * optional. The singleton INSTANCE is created before the descriptor that names it. Decoding and
 * encoding share that descriptor. Both pull the list serializer from the response class's
 * childSerializers[0] on demand, through its LazyValue, rather than holding it in a field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class OpenAIModelListResponseSerializer implements GeneratedSerializer {
    public static final OpenAIModelListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenAIModelListResponseSerializer openAIModelListResponseSerializer = new OpenAIModelListResponseSerializer();
        INSTANCE = openAIModelListResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.repository.OpenAIModelListResponse", openAIModelListResponseSerializer, 1);
        // Passing true declares data optional, so an object with no data key decodes instead of
        // failing.
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = OpenAIModelListResponse.childSerializers;
        KSerializer kSerializer = (KSerializer) lazyValueArr[0].getValue();
        return new KSerializer[]{kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = OpenAIModelListResponse.childSerializers;
        obj = null;
        boolean reading = true;
        int i = 0;
        int index = 0;
        while (reading) {
            // Each pass asks for the next element. 0 means data and -1 means the structure has
            // ended.
            index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                // An index other than 0 goes to ComposeFallback.unknownIndex, and null is returned
                // without endStructure being called.
                if (index != 0) {
                    ComposeFallback.unknownIndex(index);
                    return null;
                }
                KSerializer kSerializer = (KSerializer) lazyValueArr[0].getValue();
                // obj is passed back as the prior value in case the key repeats. Setting i to 1
                // tells the constructor that data was read.
                obj = compositeDecoder.decodeSerializableElement(descriptor2, 0, kSerializer, obj);
                i = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // When the input lacked data, the constructor receives a null list together with i equal
        // to 0.
        return new OpenAIModelListResponse((List) obj, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenAIModelListResponse response = (OpenAIModelListResponse) value;
        // getClass() fails with a NullPointerException for a null value before the structure is
        // opened.
        response.getClass();
        List list = response.data;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = OpenAIModelListResponse.childSerializers;
        // data is skipped when it equals EmptyList.INSTANCE, unless the encoder requests defaults.
        // An empty list therefore produces no data key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || !FlowUtils.areEqual(list, EmptyList.INSTANCE)) {
            KSerializer kSerializer = (KSerializer) lazyValueArr[0].getValue();
            compositeEncoder.encodeSerializableElement(descriptor2, 0, kSerializer, list);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
