package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for GroqMessage.
 */
public final class GroqMessageSerializer implements GeneratedSerializer {

    public static final GroqMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order: role, content,
        // reasoning.
        return new KSerializer[]{
                Objects2.nullable(serializer),
                Objects2.nullable(serializer),
                Objects2.nullable(serializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = GroqMessageSerializer.descriptor;
        CompositeDecoder seq = decoder.beginStructure(descriptor);

        String role = null, content = null, reasoning = null;
        // A bit is set for each element seen: 1 for role, 2 for content, 4 for reasoning. For
        // example, only content gives 2. The flags go to the constructor along with the values.
        int flags = 0;
        boolean running = true;

        while (running) {
            index = seq.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The current value is passed in so a repeated element is decoded against it.
                    role = (String) seq.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
                    flags |= 1;
                    break;
                case 1:
                    content = (String) seq.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
                    flags |= 2;
                    break;
                case 2:
                    reasoning = (String) seq.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reasoning);
                    flags |= 4;
                    break;
                case -1:
                    // end of the structure
                    running = false;
                    break;
                default:
                    // If unknownIndex returns, decoding yields null and endStructure is skipped.
                    Assertions.unknownIndex(index);
                    return null;
            }
        }

        // endStructure is reached only after the -1 index, once every element has been read.
        seq.endStructure(descriptor);
        return new GroqMessage(flags, role, content, reasoning);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GroqMessage value = (GroqMessage) o;

        String reasoning = value.reasoning;
        String content = value.content;
        String role = value.role;
        SerialDescriptor descriptor = GroqMessageSerializer.descriptor;
        CompositeEncoder seq = encoder.beginStructure(descriptor);

        // each element is written when the encoder asks for defaults or it is set
        if (seq.shouldEncodeElementDefault(descriptor, 0) || role != null) {
            seq.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
        }
        if (seq.shouldEncodeElementDefault(descriptor, 1) || content != null) {
            seq.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
        }
        if (seq.shouldEncodeElementDefault(descriptor, 2) || reasoning != null) {
            seq.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reasoning);
        }

        seq.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new GroqMessageSerializer();

        // The descriptor declares exactly 3 elements, matching the indices handled in deserialize.
        PluginGeneratedSerialDescriptor j = new PluginGeneratedSerialDescriptor(
                "cn.bellaza.chatwithchat.data.dto.groq.response.GroqMessage",
                INSTANCE,
                3
        );
        // Each element is marked optional, so it may be absent from the input and skipped on
        // output.
        j.addElement("role", true);
        j.addElement("content", true);
        j.addElement("reasoning", true);

        descriptor = j;
    }
}
