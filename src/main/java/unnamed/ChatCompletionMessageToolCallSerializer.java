/*
 * Converts ChatCompletionMessageToolCall to and from the kotlinx.serialization format with three
 * elements: id, function and an optional type. Deserializing reads elements in whatever order the
 * decoder yields them, records each one in a bit mask, and passes the values and the mask to the
 * ChatCompletionMessageToolCall constructor. Serializing always writes id and function, and writes
 * type unless it equals the default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ChatCompletionMessageToolCallSerializer implements GeneratedSerializer {
    public static final ChatCompletionMessageToolCallSerializer INSTANCE = new ChatCompletionMessageToolCallSerializer();
    /**
     * Built once in the static block and shared by serialize, deserialize and getDescriptor; the
     * element indices 0, 1 and 2 used below follow the addElement order.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ChatCompletionMessageToolCall", INSTANCE, 3);
        pluginSerialDescriptor.addElement("id", false);
        pluginSerialDescriptor.addElement("function", false);
        // The true flag marks type as optional, so input may leave it out.
        pluginSerialDescriptor.addElement("type", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        int bit;
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = structuredDecoder.beginStructure(desc);
        String id = null;
        boolean running = true;
        // Bit 1 records id, bit 2 function and bit 4 type; input holding only id and function
        // gives 3.
        int seen = 0;
        String type = null;
        ChatCompletionFunction function = null;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // Any index other than 0, 1 or 2 goes to Failures.unknownField, and no
                        // tool call is built.
                        Failures.unknownField(decodeElementIndex);
                        return null;
                    }
                    type = beginStructure.decodeStringElement(desc, 2);
                    bit = 4;
                } else {
                    // The function decoded so far is passed as the element's previous value.
                    function = (ChatCompletionFunction) beginStructure.decodeSerializableElement(desc, 1, ChatCompletionFunctionSerializer.INSTANCE, function);
                    bit = 2;
                }
                seen |= bit;
            } else {
                id = beginStructure.decodeStringElement(desc, 0);
                seen |= 1;
            }
        }
        // endStructure closes the structure opened by beginStructure and must run after the last
        // element is read.
        beginStructure.endStructure(desc);
        return new ChatCompletionMessageToolCall(seen, id, function, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        // Entries follow element order: id, function, type.
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = ChatCompletionFunctionSerializer.INSTANCE;
        kSerializerArr[2] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatCompletionMessageToolCall toolCall = (ChatCompletionMessageToolCall) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        String id = toolCall.id;
        String type = toolCall.type;
        beginStructure.encodeStringElement(desc, 0, id);
        beginStructure.encodeSerializableElement(desc, 1, ChatCompletionFunctionSerializer.INSTANCE, toolCall.function);
        // "function" is the default type and is only written when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || !Objects2.areEqual(type, "function")) {
            beginStructure.encodeStringElement(desc, 2, type);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
