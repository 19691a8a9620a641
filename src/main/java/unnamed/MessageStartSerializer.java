/*
 * Serializer for a message_start event with one required element, message, whose encoding is
 * delegated to MessageResponseSerializer. The descriptor is built once in the static block and
 * shared by deserialize and serialize, and both wrap their work in beginStructure and
 * endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class MessageStartSerializer implements GeneratedSerializer {
    public static final MessageStartSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MessageStartSerializer serializer = new MessageStartSerializer();
        INSTANCE = serializer;
        // Descriptor named message_start with room for one element; the false passed to addElement
        // marks message as not optional.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("message_start", serializer, 1);
        pluginDescriptor.addElement("message", false);
        descriptor = pluginDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MessageResponseSerializer.INSTANCE};
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MessageStartSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int mask = 0;
        MessageResponse message = null;
        while (reading) {
            // Index -1 ends the loop; index 0 decodes message, handing the previous value to the
            // child serializer as the library's previousValue.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    message = (MessageResponse) composite.decodeSerializableElement(descriptor, 0, MessageResponseSerializer.INSTANCE, message);
                    // Mask 1 records that message was seen; if the input omits it the mask stays
                    // 0, and MessageStartEvent receives that mask.
                    mask = 1;
                    continue;
                }
                // Any other index goes to throwUnknownField, and this method then returns null.
                Assertions.throwUnknownField(index);
                return null;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        return new MessageStartEvent(mask, message);
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        MessageStartEvent value = (MessageStartEvent) obj;
        SerialDescriptor descriptor = MessageStartSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes message as element 0 through the same child serializer used when reading.
        composite.encodeSerializableElement(descriptor, 0, MessageResponseSerializer.INSTANCE, value.message);
        composite.endStructure(descriptor);
    }
}
