/*
 * Encodes and decodes PromptArgument as a four-field structure: name, description, required and
 * title at indices 0 to 3. The descriptor built once in the static block fixes those names,
 * indices and optionality. childSerializers, deserialize and serialize all address fields by the
 * same indices, so they must be changed together. deserialize collects the values and a presence
 * mask and passes both to PromptArgument's mask constructor, while serialize writes name and then
 * only those optional fields that need writing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
public final class PromptArgumentSerializer implements GeneratedSerializer {
    public static final PromptArgumentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is constructed with
        // a reference to this serializer.
        PromptArgumentSerializer serializer = new PromptArgumentSerializer();
        INSTANCE = serializer;
        // name is required, while description, required and title are optional (true) and may be
        // omitted.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PromptArgument", serializer, 4);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("required", true);
        pluginDescriptor.addElement("title", true);
        descriptor = pluginDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions follow the descriptor indices. Only name uses a non-nullable string
        // serializer, and the other three are wrapped as nullable.
        return new KSerializer[]{stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(BooleanSerializer.INSTANCE), Objects2.nullable(stringSerializer)};
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PromptArgumentSerializer.descriptor;
        // Every read must happen between beginStructure and the matching endStructure on the same
        // descriptor.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Each decoded element sets its bit: 1 for name, 2 for description, 4 for required, 8 for
        // title. PromptArgument uses the mask to choose which values to apply and to reject a
        // missing name.
        int mask = 0;
        String name = null;
        String description = null;
        Boolean required = null;
        String title = null;
        while (reading) {
            // The decoder returns field indices in any order in which they appear. A value of -1
            // means the structure has no more elements and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                title = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                                mask |= 8;
                                continue;
                            }
                            // An index outside 0..3 is an unknown field and throws, so the null
                            // return is never reached.
                            Assertions.throwUnknownField(index);
                            return null;
                        }
                        required = (Boolean) composite.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, required);
                        mask |= 4;
                        continue;
                    }
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                    continue;
                }
                // name is read as a plain string, not as a nullable element, which matches the
                // non-nullable serializer listed for index 0.
                name = composite.decodeStringElement(descriptor, 0);
                mask |= 1;
                continue;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        // For input {"name":"x","required":true}, the mask is 1|4 = 5, and description and title
        // stay null.
        return new PromptArgument(mask, name, description, required, title);
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast assumes the serializer is only ever given PromptArgument values. Any other type
        // fails here before anything is written.
        PromptArgument value = (PromptArgument) obj;
        SerialDescriptor descriptor = PromptArgumentSerializer.descriptor;
        // Field values are read once up front, then written in index order inside the structure.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String name = value.name;
        String title = value.title;
        Boolean required = value.required;
        String description = value.description;
        // name is always encoded. The optional fields are written only when they are non-null or
        // when the encoder is configured to encode defaults, so null optionals are omitted by
        // default.
        composite.encodeStringElement(descriptor, 0, name);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || description != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || required != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, required);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
        }
        // Closing the structure completes the encoded object, matching the beginStructure call
        // above.
        composite.endStructure(descriptor);
    }
}
