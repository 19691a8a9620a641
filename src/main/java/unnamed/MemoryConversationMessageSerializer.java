/*
 * Serializes a conversation message with two required string fields, role and content. The static
 * descriptor names both elements; deserialize reads them in whatever order the decoder yields,
 * records which arrived in a bit mask and hands the mask to the message constructor with the
 * values, while serialize always writes both.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class MemoryConversationMessageSerializer implements GeneratedSerializer {
    public static final MemoryConversationMessageSerializer INSTANCE = new MemoryConversationMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element order fix the format: index 0 is role, index 1 is content,
        // so reordering them changes how encoded data is read.
        PluginSerialDescriptor desc = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.memory.MemoryConversationMessage", INSTANCE, 2);
        // false marks the element as not optional.
        desc.addElement("role", false);
        desc.addElement("content", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MemoryConversationMessageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The loop ends when decodeElementIndex returns -1, meaning no elements remain.
        int running = 1;
        // Bit 0 set means role was read, bit 1 means content; e.g. input with only role leaves
        // seen = 1.
        int seen = 0;
        String role = null;
        String content = null;
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        content = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to throwUnknownIndex.
                    Assertions.throwUnknownIndex(index);
                    return null;
                }
                role = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        composite.endStructure(descriptor);
        return new MemoryConversationMessage(role, seen, content);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots share the single StringSerializer instance.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemoryConversationMessage message = (MemoryConversationMessage) value;
        message.getClass();
        SerialDescriptor descriptor = MemoryConversationMessageSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, message.role);
        composite.encodeStringElement(descriptor, 1, message.content);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
