/*
 * kotlinx.serialization serializer for InputMessage, a structure of two elements, role and
 * content. The descriptor and the one shared instance are built once in the static initializer.
 * Both directions take element serializers from InputMessage's lazily created childSerializers
 * array. Decoding accepts the elements in whatever order the decoder yields them and records which
 * ones arrived in a bitmask that goes to the InputMessage constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class InputMessageSerializer implements GeneratedSerializer {
    public static final InputMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InputMessageSerializer inputMessageSerializer = new InputMessageSerializer();
        INSTANCE = inputMessageSerializer;
        // Both elements are registered as non-optional, at the indices deserialize and serialize
        // use: 0 for role and 1 for content.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.request.InputMessage", inputMessageSerializer, 2);
        pluginSerialDescriptor.addElement("role", false);
        pluginSerialDescriptor.addElement("content", false);
        descriptor = pluginSerialDescriptor;
    }

    /** The shared instance under the name the list suppliers read. */
    public static final InputMessageSerializer instance = INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = InputMessage.childSerializers;
        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), (KSerializer) lazyValueArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = InputMessage.childSerializers;
        MessageRole messageRole = null;
        List list = null;
        // Presence bitmask: bit 1 marks role and bit 2 marks content, so a complete input ends
        // with 3.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The earlier value is passed back, so a repeated element is decoded with it as
                // the previous value.
                messageRole = (MessageRole) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyValueArr[0].getValue(), messageRole);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 goes to throwUnknownIndex, and the return keeps
                // the method from building a message.
                Assertions.throwUnknownIndex(decodeElementIndex);
                return null;
            } else {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyValueArr[1].getValue(), list);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new InputMessage(i, messageRole, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InputMessage inputMessage = (InputMessage) obj;
        // getClass() makes a null message fail with NullPointerException before anything is
        // written.
        inputMessage.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = InputMessage.childSerializers;
        // Both elements are written on every call, with no check for defaults.
        beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyValueArr[0].getValue(), inputMessage.role);
        beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyValueArr[1].getValue(), inputMessage.content);
        beginStructure.endStructure(descriptor2);
    }
}
